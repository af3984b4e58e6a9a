/*
 * Clear button for the password field: it empties the field, hides itself and makes the login
 * screen recompute the submit button.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;

public final class LoginPasswordClearClick implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginPasswordClearClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.loginPasswordEdit.setText(null);
        this.activity.loginPasswordClose.setVisibility(View.GONE);
        // The recheck follows the clear so it works on the emptied field.
        this.activity.updateSubmitButton();
    }

}
