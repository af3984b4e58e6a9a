/*
 * Clear button handler that empties the repeated-password field on the register screen and hides
 * its clear button.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class RegisterPasswordRepeatClearListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterPasswordRepeatClearListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Null becomes empty text in a TextView, so the field is blanked.
        activity.registerPasswordRepeatEdit.setText(null);
        activity.registerPasswordRepeatClose.setVisibility(View.GONE);
    }
}
