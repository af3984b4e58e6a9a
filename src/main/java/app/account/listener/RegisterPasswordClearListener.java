/*
 * Clear button handler that empties the register password field and hides that field's clear
 * button.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class RegisterPasswordClearListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterPasswordClearListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Null becomes empty text in a TextView, so the field is blanked.
        activity.registerPasswordEdit.setText(null);
        activity.registerPasswordClose.setVisibility(View.GONE);
    }
}
