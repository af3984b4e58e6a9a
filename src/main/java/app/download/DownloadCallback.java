/*
 * Base observer for a download flow. It keeps the subscription and stores each emitted
 * DownloadTask, turning it into an onProgress call. On completion it reports onFinished with the
 * last task's URL, and by default it only prints errors; subclasses supply progress, finish and
 * cancel handling.
 */
package app.download;

public abstract class DownloadCallback implements io.reactivex.Observer<DownloadTask> {

    public io.reactivex.disposables.Disposable subscription;
    public DownloadTask task;

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onNext(DownloadTask downloadTask) {
        task = downloadTask;
        onProgress(task.url, task.totalLength, task.downloadedLength);
    }

    public abstract void onProgress(String request, long totalLength, long downloadedLength);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        onFinished(task.url);
    }

    public abstract void onFinished(String url);

    public abstract void onCancel(String url);
}
