package app.mine.presenter;

/**
 * Wraps the presenter so callbacks reach its view through holder.presenter.presenter.
 */
public class PasswordRevisePresenterHolder {

    public final PasswordRevisePresenter presenter;

    public PasswordRevisePresenterHolder(PasswordRevisePresenter presenter) {
        this.presenter = presenter;
    }
}
