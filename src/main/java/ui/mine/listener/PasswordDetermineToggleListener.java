/*
 * Switches how passwordDetermine displays its text. When checked, HideReturnsTransformationMethod
 * shows characters as typed; when unchecked, PasswordTransformationMethod masks them. Only the
 * display changes, not the text itself.
 */
package ui.mine.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.syvotor.platform.module.mine.activity.PasswordReviseActivity;

public final class PasswordDetermineToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PasswordReviseActivity activity;

    public PasswordDetermineToggleListener(PasswordReviseActivity act) {
        activity = act;
    }

    @Override public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        activity.passwordDetermine.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }
}
