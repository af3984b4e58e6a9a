/*
 * On each focus change of the repeated-password field, shows its clear button only when focus
 * arrives with text present and hides it when focus leaves. The registerPasswordRepeatState view
 * is shown only while the field holds focus.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class RegisterPasswordRepeatFocusListener implements View.OnFocusChangeListener {

    public final RegisterActivity activity;

    public RegisterPasswordRepeatFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (activity.registerPasswordRepeatEdit.getText().length() > 0)
                activity.registerPasswordRepeatClose.setVisibility(View.VISIBLE);
        } else
            activity.registerPasswordRepeatClose.setVisibility(View.GONE);

        // This line runs on both gaining and losing focus, including when the field is empty.
        activity.registerPasswordRepeatState.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

}
