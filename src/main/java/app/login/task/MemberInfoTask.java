/*
 * Gives BasePresenter a new LoginPresenter, constructed with this presenter, as its model.
 */
package app.login.task;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.callback.LoginPresenter;

public class MemberInfoTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new LoginPresenter(this);
    }
}
