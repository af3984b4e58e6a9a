/*
 * Empties the activity's password field and hides its delete button. It also turns the submit
 * button grey and unclickable, so the form cannot be submitted until other code re-enables it.
 */
package ui.mine.listener;

import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.PasswordReviseActivity;

public final class PasswordClearListener implements View.OnClickListener {

    public final PasswordReviseActivity activity;

    public PasswordClearListener(PasswordReviseActivity act) {
        activity = act;
    }

    @Override public final void onClick(View view) {
        activity.password.setText(null);
        activity.passwordDelete.setVisibility(View.GONE);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
        activity.commonSubmit.setClickable(false);
    }
}
