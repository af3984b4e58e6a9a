package app.download;

public final class DownloadFlowMapper implements e.a.n.b_2<DownloadTask, e.a.d_2<DownloadTask>> {

    public final DownloadManager manager;

    public DownloadFlowMapper(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public e.a.d_2<DownloadTask> a(final DownloadTask task) {
        DownloadManager.DownloadWorker downloadWorker = manager.new DownloadWorker(task);
        return e.a.p.a_2.c(new e.a.o.e.b.b_2<>(downloadWorker));
    }
}
