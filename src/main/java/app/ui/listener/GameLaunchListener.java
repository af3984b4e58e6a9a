/*
 * Click handler that always posts a type-1 GameEvent carrying the bound game's app id, whatever
 * its device value.
 */
package app.ui.listener;

import android.view.View;

import app.ui.event.GameEvent;
import com.syvotor.platform.model.common.bean.GameBean;
import org.greenrobot.eventbus.EventBus;

public final class GameLaunchListener implements View.OnClickListener {

    public final GameBean game;

    public GameLaunchListener(GameBean game) {
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new GameEvent(1, game.getGame_app_id()));
    }
}
