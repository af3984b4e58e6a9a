/*
 * Checkbox listener that swaps the transformation method of the repeated-password field. When the
 * box is checked, the password shows as plain text; when it is unchecked, the password is masked
 * by PasswordTransformationMethod. It mirrors RegisterPasswordVisibilityListener for the second
 * password field.
 */
package app.account.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class RegisterPasswordRepeatVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final RegisterActivity activity;

    public RegisterPasswordRepeatVisibilityListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 切换密码的显示和隐藏
        activity.registerPasswordRepeatEdit.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

}
