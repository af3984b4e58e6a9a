/*
 * Switches how the password field displays its text. When checked, HideReturnsTransformationMethod
 * shows characters as typed; when unchecked, PasswordTransformationMethod masks them. The entered
 * text is left unchanged.
 */
package ui.mine.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.syvotor.platform.module.mine.activity.PasswordReviseActivity;

public final class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PasswordReviseActivity activity;

    public PasswordToggleListener(PasswordReviseActivity act) {
        activity = act;
    }

    @Override public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        activity.password.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }
}
