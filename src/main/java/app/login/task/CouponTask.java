/*
 * Provides a new RegisterPresenter, bound to this presenter, as its BaseModel.
 */
package app.login.task;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.callback.RegisterPresenter;

public class CouponTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new RegisterPresenter(this);
    }
}
