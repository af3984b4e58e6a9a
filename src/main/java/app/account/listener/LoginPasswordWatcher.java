/*
 * Keeps the password clear button in step with the field's contents and refreshes the login submit
 * state on every edit. The before and after hooks do nothing.
 */
package app.account.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;

public class LoginPasswordWatcher implements TextWatcher {

    public final LoginActivity activity;

    public LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The new text's length decides visibility: typing "a" shows the button, and deleting back
        // to "" hides it.
        if (s.length() > 0) {
            this.activity.loginPasswordClose.setVisibility(View.VISIBLE);
        } else {
            this.activity.loginPasswordClose.setVisibility(View.GONE);
        }
        // Called after the visibility update, so each keystroke also rechecks submit.
        this.activity.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
