/*
 * Sets a task's downloaded length from the size of any existing file in the download directory, so
 * the worker can resume with a Range request.
 */
package app.download;

import java.io.File;

public final class FileLengthMapper implements io.reactivex.functions.Function<DownloadTask, DownloadTask> {

    public final DownloadManager manager;

    public FileLengthMapper(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public DownloadTask apply(final DownloadTask task) {
        String fileName = task.fileName;
        File file = new File(manager.downloadDir, fileName);
        // A missing file gives 0, so the worker requests from the first byte.
        task.downloadedLength = file.exists() ? file.length() : 0L;
        return task;
    }
}
