/*
 * Empties the activity's passwordDetermine field and hides passwordDetermineDelete. It also makes
 * commonSubmit unclickable with the grey circle background, blocking submission until other code
 * restores the button.
 */
package ui.mine.listener;

import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.TwoPasswordReviseActivity;

public final class TwoPasswordDetermineClearListener implements View.OnClickListener {

    public final TwoPasswordReviseActivity activity;

    public TwoPasswordDetermineClearListener(TwoPasswordReviseActivity act) {
        activity = act;
    }

    @Override public final void onClick(View view) {
        activity.passwordDetermine.setText(null);
        activity.passwordDetermineDelete.setVisibility(View.GONE);
        activity.commonSubmit.setClickable(false);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
    }
}
