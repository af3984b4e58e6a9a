/*
 * Clear button handler that empties the register account field and then hides that field's clear
 * button.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class RegisterAccountClearListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterAccountClearListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // TextView treats null as empty text, so the field ends up blank.
        activity.registerAccountEdit.setText(null);
        activity.registerAccountClose.setVisibility(View.GONE);
    }
}
