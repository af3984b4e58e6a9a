/*
 * Clear button for the account field: it empties the text, hides itself and asks the login screen
 * to recheck whether submit is allowed.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;

public final class LoginAccountClearClick implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginAccountClearClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.loginAccountEdit.setText(null);
        this.activity.loginAccountClose.setVisibility(View.GONE);
        // Runs last so the recheck sees the field already empty.
        this.activity.updateSubmitButton();
    }

}
