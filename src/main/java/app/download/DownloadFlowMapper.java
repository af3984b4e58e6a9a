/*
 * Turns each prepared DownloadTask into a cold Observable driven by a new DownloadWorker, so the
 * transfer starts only on subscription.
 */
package app.download;

public final class DownloadFlowMapper implements io.reactivex.functions.Function<DownloadTask, io.reactivex.Observable<DownloadTask>> {

    public final DownloadManager manager;

    public DownloadFlowMapper(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.Observable<DownloadTask> apply(final DownloadTask task) {
        // DownloadWorker is an inner class, so it is bound to this manager's client, call map and
        // directory.
        DownloadManager.DownloadWorker downloadWorker = manager.new DownloadWorker(task);
        return io.reactivex.Observable.create(downloadWorker);
    }
}
