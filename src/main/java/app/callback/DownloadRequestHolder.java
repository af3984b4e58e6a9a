/*
 * Holds the DownloadPresenter through which main-screen callbacks find their CategoryTask.
 */
package app.callback;

public class DownloadRequestHolder {
    public final DownloadPresenter presenter;
    public DownloadRequestHolder(DownloadPresenter presenter) {
        this.presenter = presenter;
    }
}
