package app.mine.presenter;

/**
 * Wraps the presenter so callbacks reach its view through holder.presenter.presenter.
 */
public class DownloadPresenterHolder {

    public final DownloadPresenter presenter;

    public DownloadPresenterHolder(DownloadPresenter presenter) {
        this.presenter = presenter;
    }
}
