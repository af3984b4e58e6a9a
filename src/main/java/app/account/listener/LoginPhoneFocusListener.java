/*
 * Shows the phone field's clear button on focus when the field has text, and hides it when focus
 * leaves.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;

public final class LoginPhoneFocusListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;

    public LoginPhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean isFocus) {
        if (isFocus) {
            // On focus with an empty field this returns early and leaves visibility as it was. No
            // second control is updated, unlike in the password listener.
            if (this.activity.loginPhoneEdit.getText().length() <= 0) {
                return;
            }
            this.activity.loginPhoneClose.setVisibility(View.VISIBLE);
        } else {
            this.activity.loginPhoneClose.setVisibility(View.GONE);
        }
    }

}
