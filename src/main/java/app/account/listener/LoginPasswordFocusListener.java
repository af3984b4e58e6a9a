/*
 * Shows or hides the password field's clear button and its state control as the field gains or
 * loses focus.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;

public final class LoginPasswordFocusListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;

    public LoginPasswordFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean isFocus) {
        // On focus the clear button appears only if there is text to clear. On blur it is hidden
        // whatever the field holds.
        if (isFocus) {
            if (this.activity.loginPasswordEdit.getText().length() > 0) {
                this.activity.loginPasswordClose.setVisibility(View.VISIBLE);
            }
        } else {
            this.activity.loginPasswordClose.setVisibility(View.GONE);
        }
        // The state control follows focus alone, even when the field is empty.
        this.activity.loginPasswordState.setVisibility(isFocus ? View.VISIBLE : View.GONE);
    }

}
