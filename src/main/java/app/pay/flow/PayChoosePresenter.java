/*
 * Presenter for a PayChooseView whose data is a CommonBean of CommonListBean. The constructor only
 * hands the view to BaseModel.
 */
package app.pay.flow;

import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.factory.adapters.PayChooseView;

public class PayChoosePresenter extends BaseModel<PayChooseView, CommonBean<CommonListBean>> {

    public PayChoosePresenter(PayChooseView view) {
        super(view);
    }

}
