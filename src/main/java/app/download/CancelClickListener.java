/*
 * Dialog button handler that closes the dialog and then reports through onCancel that the download
 * of the stored URL was declined.
 */
package app.download;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final DownloadCallback callback;
    public final String url;

    public CancelClickListener(DownloadCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.onCancel(url);
    }
}
