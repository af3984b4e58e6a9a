/*
 * Click handler that finishes the login screen and, before that, any open game screen, which it
 * closes by class name through the shared activity helper.
 */
package app.account.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.game.activity.GameActivity;

import app.base.MvpActivity;

public final class GameActivityCloseClick implements View.OnClickListener {

    public final LoginActivity activity;

    public GameActivityCloseClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The open check guards the finish-by-name call, so nothing is asked to finish when no
        // game screen is open.
        if (MvpActivity.isActivityOpen(GameActivity.class)) {
            MvpActivity.finishByName(GameActivity.class.getName());
        }
        this.activity.finish();
    }

}
