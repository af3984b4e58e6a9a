/*
 * Holds the LoginPresenter through which login callbacks find their MemberInfoTask.
 */
package app.callback;

public class LoginRequestHolder {
    public final LoginPresenter presenter;
    public LoginRequestHolder(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
