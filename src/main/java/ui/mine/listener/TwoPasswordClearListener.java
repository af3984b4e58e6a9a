/*
 * Empties the activity's password field and hides passwordDelete. It also gives commonSubmit the
 * grey circle background and makes it unclickable, so nothing can be submitted until other code
 * enables it again.
 */
package ui.mine.listener;

import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.TwoPasswordReviseActivity;

public final class TwoPasswordClearListener implements View.OnClickListener {

    public final TwoPasswordReviseActivity activity;

    public TwoPasswordClearListener(TwoPasswordReviseActivity act) {
        activity = act;
    }

    @Override public final void onClick(View view) {
        activity.password.setText(null);
        activity.passwordDelete.setVisibility(View.GONE);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
        activity.commonSubmit.setClickable(false);
    }
}
