/*
 * Switches how passwordDetermine displays its text. When checked, HideReturnsTransformationMethod
 * shows characters as typed; when unchecked, PasswordTransformationMethod masks them. Only the way
 * the text is drawn changes, not its content.
 */
package ui.mine.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.syvotor.platform.module.mine.activity.TwoPasswordReviseActivity;

public final class TwoPasswordDetermineToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final TwoPasswordReviseActivity activity;

    public TwoPasswordDetermineToggleListener(TwoPasswordReviseActivity act) {
        activity = act;
    }

    @Override public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        activity.passwordDetermine.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }
}
