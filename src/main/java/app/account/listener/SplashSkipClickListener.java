/*
 * Skip button handler on the splash screen. It hides the countdown, drops pending timer work,
 * opens MainActivity with a custom enter animation and finishes the splash activity.
 */
package app.account.listener;

import android.content.Intent;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.common.activity.SplashActivity;

public class SplashSkipClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashSkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.splashTime.setVisibility(View.GONE);
        // A null token removes every pending callback and message, so no queued timer work runs
        // after the skip.
        activity.timerHandler.removeCallbacksAndMessages(null);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // This call comes right after startActivity so that the animation applies to that
        // transition.
        activity.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
        activity.finish();
    }
}
