package app.mine.presenter;

/**
 * Wraps the presenter so callbacks reach its view through holder.presenter.factory.
 */
public class PasswordRevisePresenterHolder {

    public final PasswordRevisePresenter presenter;

    public PasswordRevisePresenterHolder(PasswordRevisePresenter presenter) {
        this.presenter = presenter;
    }
}
