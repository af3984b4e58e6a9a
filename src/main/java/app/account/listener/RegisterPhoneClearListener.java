/*
 * Clear button handler for the register phone field. It blanks the field, hides the clear button
 * and turns submit off.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class RegisterPhoneClearListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterPhoneClearListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.commonPhoneEdit.setText(null);
        activity.commonPhoneClose.setVisibility(View.GONE);
        // Submit is disabled directly here, without waiting for any text watcher to recheck the
        // empty phone.
        activity.updateSubmitState(false);
    }
}
