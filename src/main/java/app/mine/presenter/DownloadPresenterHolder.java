package app.mine.presenter;

/**
 * Wraps the presenter so callbacks reach its view through holder.presenter.factory.
 */
public class DownloadPresenterHolder {

    public final DownloadPresenter presenter;

    public DownloadPresenterHolder(DownloadPresenter presenter) {
        this.presenter = presenter;
    }
}
