package app.download;

public abstract class DownloadCallback implements e.a.h_2<DownloadTask> {

    public e.a.l.b_2 subscription;
    public DownloadTask task;

    @Override
    public void e(e.a.l.b_2 subscription) {
        this.subscription = subscription;
    }

    @Override
    public void d(DownloadTask downloadTask) {
        task = downloadTask;
        onProgress(task.url, task.totalLength, task.downloadedLength);
    }

    public abstract void onProgress(String request, long totalLength, long downloadedLength);

    @Override
    public void c(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void a() {
        onFinished(task.url);
    }

    public abstract void onFinished(String url);

    public abstract void onCancel(String url);
}
