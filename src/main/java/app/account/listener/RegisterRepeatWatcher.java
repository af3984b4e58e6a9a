/*
 * Watches the registration repeat-password field. It sets the shared repeat flag from whether the
 * field is non-empty, toggles its clear button, and recomputes the submit state from all four
 * flags.
 */
package app.account.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public class RegisterRepeatWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterRepeatWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag tracks only non-emptiness. This watcher does not compare the text with the
        // password field.
        if (s.length() > 0) {
            this.activity.registerPasswordRepeatClose.setVisibility(View.VISIBLE);
            this.activity.repeatValid = true;
        } else {
            this.activity.registerPasswordRepeatClose.setVisibility(View.GONE);
            this.activity.repeatValid = false;
        }
        // Submit needs all of account, password, repeat and agree. For example, "abc" typed here
        // with the agree box unchecked still yields false.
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
