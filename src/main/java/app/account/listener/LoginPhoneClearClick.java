/*
 * Clear button for the phone field: it empties the text, hides itself and makes the login screen
 * recheck its submit button.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;

public final class LoginPhoneClearClick implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginPhoneClearClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.loginPhoneEdit.setText(null);
        this.activity.loginPhoneClose.setVisibility(View.GONE);
        // The recheck comes last so it sees the empty field.
        this.activity.updateSubmitButton();
    }

}
