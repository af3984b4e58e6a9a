/*
 * Watches the register phone field. It shows the clear button while the field has text, and
 * enables submit only for an 11-character phone, a 6-character code and a checked agreement.
 * RegisterCodeTextWatcher applies the same rule from the code field.
 */
package app.account.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public class RegisterPhoneTextWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterPhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.commonPhoneClose.setVisibility(View.VISIBLE);
        } else {
            activity.commonPhoneClose.setVisibility(View.GONE);
        }

        // For example, 10 characters gives false, and the eleventh gives true when the code field
        // holds 6 characters and agreeChecked is set.
        activity.updateSubmitState(s.length() == 11 && activity.commonCodeEdit.length() == 6 && activity.agreeChecked);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
