/*
 * Supplies a MineCouponPresenter, built with this object, as the BaseModel returned by
 * createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.MineCouponPresenter;

public class GridViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new MineCouponPresenter(this);
    }
}
