/*
 * Runnable that holds one progress percentage. When run, it sets the dialog's percent text and
 * progress bar and slides the percent label along the bar. It changes views, so it must run on the
 * UI thread.
 */
package app.widget.dialog;

import com.syvotor.platform.widget.dialog.DownloadApkDialog;

public final class DownloadProgressUpdater implements Runnable {

    public final DownloadApkDialog dialog;
    public final int progress;

    public DownloadProgressUpdater(DownloadApkDialog dialog, int progress) {
        this.dialog = dialog;
        this.progress = progress;
    }

    @Override
    public final void run() {
        DownloadApkDialog dialog = this.dialog;

        dialog.mDownloadProgressTv.setText(progress + "%");
        dialog.mDownProgress.setProgress(progress);
        // The label's x is the free track width times the progress fraction: bar 300, label 60 and
        // progress 50 give 120. Integer division truncates the value before setX.
        dialog.mDownloadProgress.setX((dialog.mDownloadProgressBar.getWidth() - dialog.mDownloadProgress.getWidth()) * progress / 100);
    }
}
