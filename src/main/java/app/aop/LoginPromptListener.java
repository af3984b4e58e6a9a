/*
 * Dialog button handler that starts LoginActivity from the activity given at construction, putting
 * the extra "event_from" with the int 4 on the intent.
 */
package app.aop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.syvotor.platform.module.common.activity.LoginActivity;

public final class LoginPromptListener implements DialogInterface.OnClickListener {
    /**
     * Kept for the listener's lifetime, so the activity stays reachable as long as the dialog
     * holds this listener.
     */
    public final Activity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int value) {
        Intent intent = new Intent(activity, LoginActivity.class).putExtra("event_from", 4);
        activity.startActivity(intent);
    }

    public LoginPromptListener(Activity activity) {
        this.activity = activity;
    }
}
