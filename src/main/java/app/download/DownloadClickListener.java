/*
 * Dialog button handler for the non-WiFi confirmation: it closes the dialog, then starts
 * downloading the stored URL and reports progress to the stored callback.
 */
package app.download;

import android.content.DialogInterface;

public final class DownloadClickListener implements DialogInterface.OnClickListener {

    public final DownloadManager manager;
    public final String url;
    public final DownloadCallback callback;

    public DownloadClickListener(DownloadManager manager, String url, DownloadCallback callback) {
        this.manager = manager;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        manager.download(url, callback);
    }
}
