/*
 * Posts an event on the default EventBus when a game on the trade details page is tapped. A
 * game_device of 2 posts a GameAppIdEvent with the game_app_id. Any other value, including 0,
 * posts a GameEvent with 2 and that id.
 */
package app.trade.listener;

import android.view.View;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;

import org.greenrobot.eventbus.EventBus;

public class TradeGameClickListener implements View.OnClickListener {

    public final GameBean game;

    public TradeGameClickListener(TradeDetailsActivity activity, GameBean game) {
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (game.getGame_device() == 2) {
            EventBus.getDefault().post(new GameAppIdEvent(game.getGame_app_id()));
        } else {
            EventBus.getDefault().post(new GameEvent(2, game.getGame_app_id()));
        }
    }
}
