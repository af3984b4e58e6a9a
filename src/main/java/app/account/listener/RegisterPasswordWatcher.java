/*
 * Watches the registration password field. It sets the shared password flag from whether the field
 * is non-empty, toggles the field's clear button, and recomputes the submit state from all four
 * flags.
 */
package app.account.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public class RegisterPasswordWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterPasswordWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only emptiness is tested: one character sets the flag true, and no length or strength
        // rule applies here.
        if (s.length() > 0) {
            this.activity.registerPasswordClose.setVisibility(View.VISIBLE);
            this.activity.passwordValid = true;
        } else {
            this.activity.registerPasswordClose.setVisibility(View.GONE);
            this.activity.passwordValid = false;
        }
        // The same four-flag check as the other register watchers. Clearing the password makes it
        // false even when everything else is set.
        boolean valid = this.activity.accountValid &&
                this.activity.passwordValid &&
                this.activity.repeatValid &&
                this.activity.agreeChecked;
        this.activity.updateSubmitState(valid);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
