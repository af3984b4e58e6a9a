/*
 * Wraps a RegisterPresenter so register callbacks can reach the view through
 * presenter.presenter.getView().
 */
package app.callback;

public class RegisterContext {
    public final RegisterPresenter presenter;

    public RegisterContext(RegisterPresenter presenter) {
        this.presenter = presenter;
    }
}
