package app.mine.presenter;

/**
 * Wraps the presenter so callbacks reach its view through holder.presenter.presenter.
 */
public class MineGamePresenterHolder {

    public final MineGamePresenter presenter;

    public MineGamePresenterHolder(MineGamePresenter presenter) {
        this.presenter = presenter;
    }
}
