/*
 * Shows the login screen's account clear button when focus arrives while the field has text, and
 * hides the button whenever focus leaves.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;

public final class LoginAccountFocusListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;

    public LoginAccountFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // An empty field on focus gain returns early and does not change the button.
            if (activity.loginAccountEdit.getText().length() <= 0) return;
            activity.loginAccountClose.setVisibility(View.VISIBLE);
        } else
            activity.loginAccountClose.setVisibility(View.GONE);
    }

}
