/*
 * Click handler for a game list item that posts a type-1 GameEvent with the game's app id; the
 * adapter passed in is not stored.
 */
package app.ui.listener;

import android.view.View;

import app.ui.event.GameEvent;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.module.common.adapter.GameItemAdapter;
import org.greenrobot.eventbus.EventBus;

public class GameItemClickListener implements View.OnClickListener {

    public final GameBean game;

    public GameItemClickListener(GameItemAdapter adapter, GameBean game) {
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new GameEvent(1, game.getGame_app_id()));
    }
}
