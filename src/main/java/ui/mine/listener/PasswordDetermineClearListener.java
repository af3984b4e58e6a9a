/*
 * Empties the activity's passwordDetermine field and hides passwordDetermineDelete. It also
 * disables commonSubmit and gives it the grey circle background, leaving submit unusable until
 * other code restores it.
 */
package ui.mine.listener;

import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.PasswordReviseActivity;

public final class PasswordDetermineClearListener implements View.OnClickListener {

    public final PasswordReviseActivity activity;

    public PasswordDetermineClearListener(PasswordReviseActivity act) {
        activity = act;
    }

    @Override public final void onClick(View view) {
        activity.passwordDetermine.setText(null);
        activity.passwordDetermineDelete.setVisibility(View.GONE);
        activity.commonSubmit.setClickable(false);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
    }
}
