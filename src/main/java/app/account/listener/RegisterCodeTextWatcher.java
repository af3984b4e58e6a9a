/*
 * Watches the register verification code field. It sets phoneValid only when the code has exactly
 * six characters. It enables submit only when the phone has 11 characters, the code has 6 and the
 * agreement is checked.
 */
package app.account.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public class RegisterCodeTextWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterCodeTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 6) {
            activity.phoneValid = true;
        } else {
            activity.phoneValid = false;
        }

        // For example, an 11-character phone with a 5-character code gives false, and typing a
        // sixth character gives true if agreeChecked is set.
        activity.updateSubmitState(activity.commonPhoneEdit.length() == 11 && s.length() == 6 && activity.agreeChecked);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
