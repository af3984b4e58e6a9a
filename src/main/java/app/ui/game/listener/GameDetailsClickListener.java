/*
 * Click handler on the game details screen that turns each tap into one EventBus post, chosen by
 * the device value in the activity's gameInfo.
 */
package app.ui.game.listener;

import android.view.View;

import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;
import com.syvotor.platform.module.game.activity.GameDetailsActivity;
import org.greenrobot.eventbus.EventBus;

public final class GameDetailsClickListener implements View.OnClickListener {

    public final GameDetailsActivity activity;

    public GameDetailsClickListener(GameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.gameInfo.getGame_device() == 2) {
            EventBus.getDefault().post(new GameAppIdEvent(activity.gameInfo.getGame_app_id()));
        } else {
            // This branch sends the activity's gameId field, not gameInfo's app id, with type code
            // 2.
            EventBus.getDefault().post(new GameEvent(2, activity.gameId));
        }
    }
}
