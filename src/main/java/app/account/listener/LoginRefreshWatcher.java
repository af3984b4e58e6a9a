/*
 * Text watcher that only asks the login screen to recompute its submit button on each change, with
 * no clear-button handling.
 */
package app.account.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvotor.platform.module.common.activity.LoginActivity;

public class LoginRefreshWatcher implements TextWatcher {

    public final LoginActivity activity;

    public LoginRefreshWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged fires after the new text is in place, so the recheck reads the updated
        // field.
        this.activity.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
