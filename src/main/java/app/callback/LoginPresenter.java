/*
 * Binds a MemberInfoTask to BaseModel so login callbacks reach it via presenter.presenter.
 */
package app.callback;

import app.base.BaseModel;
import app.login.task.MemberInfoTask;

public class LoginPresenter extends BaseModel<MemberInfoTask, Object> {
    public LoginPresenter(MemberInfoTask presenter) {
        super(presenter);
    }
}
