/*
 * Shows the register account clear button when the field gains focus with text in it, and hides
 * the button when the field loses focus.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class RegisterAccountFocusListener implements View.OnFocusChangeListener {

    public final RegisterActivity activity;

    public RegisterAccountFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // When the field gains focus while empty, the method returns early and the button's
            // current visibility stays unchanged.
            if (activity.registerAccountEdit.getText().length() <= 0) return;
            activity.registerAccountClose.setVisibility(View.VISIBLE);
        } else
            activity.registerAccountClose.setVisibility(View.GONE);
    }

}
