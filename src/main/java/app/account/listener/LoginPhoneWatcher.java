/*
 * Keeps the phone clear button visible only while the field has text, and rechecks the login
 * submit state on every change. The before and after hooks are empty.
 */
package app.account.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;

public class LoginPhoneWatcher implements TextWatcher {

    public final LoginActivity activity;

    public LoginPhoneWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text shows the button; clearing to "" hides it. No format check is made
        // here.
        if (s.length() > 0) {
            this.activity.loginPhoneClose.setVisibility(View.VISIBLE);
        } else {
            this.activity.loginPhoneClose.setVisibility(View.GONE);
        }
        // Runs after the visibility change on every edit, including deletions.
        this.activity.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
