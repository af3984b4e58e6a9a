/*
 * On each focus change, shows the password clear button only when focus arrives with text present,
 * hides it when focus leaves, and shows registerPasswordState only while the field has focus.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.RegisterActivity;

public final class RegisterPasswordFocusListener implements View.OnFocusChangeListener {

    public final RegisterActivity activity;

    public RegisterPasswordFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (activity.registerPasswordEdit.getText().length() > 0)
                activity.registerPasswordClose.setVisibility(View.VISIBLE);
        } else
            activity.registerPasswordClose.setVisibility(View.GONE);

        // This line runs for both gaining and losing focus, even when the field is empty.
        activity.registerPasswordState.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

}
