package app.account.listener;

import android.content.DialogInterface;

import com.syvotor.platform.module.common.activity.MainActivity;

/**
 * Closes the dialog, then forwards the confirm action to the main activity's dialog helper.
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
        mainActivity.dialogHelper.onConfirm(mainActivity);
    }

}
