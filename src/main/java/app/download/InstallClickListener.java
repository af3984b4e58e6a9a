/*
 * Dialog button handler that closes the non-WiFi confirmation, then runs checkAndDownload, which
 * installs an already downloaded package or starts its download.
 */
package app.download;

import android.app.Activity;
import android.content.DialogInterface;

public final class InstallClickListener implements DialogInterface.OnClickListener {

    public final DownloadManager manager;
    public final Activity activity;

    public InstallClickListener(DownloadManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        manager.checkAndDownload(activity);
    }
}
