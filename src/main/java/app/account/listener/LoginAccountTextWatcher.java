/*
 * Text watcher on the login account field. It shows the clear button while the field has any text
 * and hides it when the field is empty, then asks the login activity to refresh its submit button.
 */
package app.account.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;

public class LoginAccountTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public LoginAccountTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.loginAccountClose.setVisibility(View.VISIBLE);
        } else {
            activity.loginAccountClose.setVisibility(View.GONE);
        }

        // This runs on every edit, including deletions, so the submit button follows the current
        // text.
        activity.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
