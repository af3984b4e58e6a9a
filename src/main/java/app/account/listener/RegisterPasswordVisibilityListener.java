/*
 * Checkbox listener for the register password field that swaps its transformation method. When
 * checked, the text shows in the clear through HideReturnsTransformationMethod; when unchecked, it
 * is masked by PasswordTransformationMethod. RegisterPasswordRepeatVisibilityListener does the
 * same for the repeat field.
 */
package app.account.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class RegisterPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final RegisterActivity activity;

    public RegisterPasswordVisibilityListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 切换密码的显示和隐藏
        activity.registerPasswordEdit.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

}
