/*
 * Watches the registration account field. It records in the screen's shared flag whether the field
 * is non-empty, shows or hides the field's clear button, and recomputes the submit state from all
 * four shared flags.
 */
package app.account.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public class RegisterAccountWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterAccountWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any length above zero counts as valid.
        if (s.length() > 0) {
            this.activity.registerAccountClose.setVisibility(View.VISIBLE);
            this.activity.accountValid = true;
        } else {
            this.activity.accountValid = false;
            this.activity.registerAccountClose.setVisibility(View.GONE);
        }
        // Submit is enabled only when account, password and repeat are all non-empty and the agree
        // box is checked. For example, typing an account while the other fields are filled but
        // agree is unchecked gives false.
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
