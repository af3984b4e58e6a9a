/*
 * Presenter that pairs a GridViewFactory view with coupon results wrapped in CommonBean; it adds
 * nothing to BaseModel.
 */
package app.mine.presenter;

import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.mine.bean.CouponBean;

import app.base.BaseModel;
import app.factory.views.GridViewFactory;

public class MineCouponPresenter extends BaseModel<GridViewFactory, CommonBean<CouponBean>> {

    public MineCouponPresenter(GridViewFactory factory) {
        super(factory);
    }
}
