/*
 * Runnable that initializes the GDTAction SDK with the splash activity and two credential strings,
 * then logs a START_APP action; PrivacyDialogCallback runs it on a new thread.
 */
package app.account.listener;

import com.syvotor.platform.module.common.activity.SplashActivity;
import com.qq.gdt.action.GDTAction;

public class AppStartTrackRunnable implements Runnable {

    public final SplashActivity activity;

    public AppStartTrackRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // init runs before logAction so that the action is reported through an initialized SDK.
        GDTAction.init(activity, "YOUR_USER_ACTION_SET_ID", "YOUR_APP_SECRET_KEY");
        GDTAction.logAction("START_APP");
    }
}
