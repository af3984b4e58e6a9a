package app.account.listener;

import android.content.DialogInterface;

import com.syvotor.platform.module.common.activity.MainActivity;

/**
 * Closes the dialog, then starts the update download through the main activity's DownloadManager.
 */
public final class MainDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivityHolder activity;

    public MainDialogClickListener(MainActivityHolder host) {
        activity = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The activity is read from the holder at click time.
        MainActivity mainActivity = activity.activity;
        mainActivity.downloadManager.checkWifiAndDownload(mainActivity);
    }

}
