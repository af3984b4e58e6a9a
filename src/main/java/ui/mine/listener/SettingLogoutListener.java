package ui.mine.listener;

import android.content.DialogInterface;

import com.syvotor.platform.module.mine.activity.SettingActivity;

public final class SettingLogoutListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;

    public SettingLogoutListener(SettingActivity act) {
        activity = act;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        // The dialog is cancelled before the download starts, so it does not stay on screen while
        // the download is prepared.
        dialog.cancel();
        activity.updateChecker.checkWifiAndDownload(activity);
    }
}
