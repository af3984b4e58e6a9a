/*
 * Shows the register screen's phone clear button when the phone field gains focus with text in it,
 * and hides the button when focus leaves.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class CommonPhoneFocusListener implements View.OnFocusChangeListener {

    public final RegisterActivity activity;

    public CommonPhoneFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // When the field gains focus while empty, the method returns early and the button
            // keeps whatever visibility it already had.
            if (activity.commonPhoneEdit.getText().length() <= 0) return;
            activity.commonPhoneClose.setVisibility(View.VISIBLE);
        } else
            activity.commonPhoneClose.setVisibility(View.GONE);
    }

}
