/*
 * Switches how the password field displays its text. When checked, HideReturnsTransformationMethod
 * shows characters as typed; when unchecked, PasswordTransformationMethod masks them. The typed
 * text stays the same either way.
 */
package ui.mine.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.syvotor.platform.module.mine.activity.TwoPasswordReviseActivity;

public final class TwoPasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final TwoPasswordReviseActivity activity;

    public TwoPasswordToggleListener(TwoPasswordReviseActivity act) {
        activity = act;
    }

    @Override public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        activity.password.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }
}
