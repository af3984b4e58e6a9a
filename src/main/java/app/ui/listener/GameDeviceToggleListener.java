/*
 * Click handler with the same branching as GameDeviceSwitchListener. Device value 2 posts a
 * GameAppIdEvent with the game's app id; any other value posts a type-2 GameEvent with that id.
 */
package app.ui.listener;

import android.view.View;

import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;
import com.syvotor.platform.model.common.bean.GameBean;
import org.greenrobot.eventbus.EventBus;

public final class GameDeviceToggleListener implements View.OnClickListener {

    public final GameBean game;

    public GameDeviceToggleListener(GameBean game) {
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        if (game.getGame_device() == 2) {
            EventBus.getDefault().post(new GameAppIdEvent(game.getGame_app_id()));
        } else {
            EventBus.getDefault().post(new GameEvent(2, game.getGame_app_id()));
        }
    }
}
