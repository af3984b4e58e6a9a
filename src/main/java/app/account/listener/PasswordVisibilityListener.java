/*
 * Switches the login password field between masked and plain text to match the checked state of a
 * compound button.
 */
package app.account.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.syvotor.platform.module.common.activity.LoginActivity;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginActivity activity;

    public PasswordVisibilityListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Checked selects the transformation that shows the typed characters; unchecked selects
        // the one that masks them. Both come from getInstance, which returns a shared instance, so
        // no new object is made per toggle.
        this.activity.loginPasswordEdit.setTransformationMethod(isChecked ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
    }

}
