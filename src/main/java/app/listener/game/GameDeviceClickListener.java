/*
 * Click listener that posts on the default EventBus: a GameAppIdEvent when the game's device value
 * is 2, otherwise a GameEvent of type 2, each with the game's app id.
 */
package app.listener.game;

import android.view.View;

import com.syvotor.platform.model.common.bean.GameBean;

import org.greenrobot.eventbus.EventBus;

import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;

/** 类描述: 游戏设备点击监听 */
public final class GameDeviceClickListener implements View.OnClickListener {

  public final GameBean game;

  public GameDeviceClickListener(GameBean game) {
    this.game = game;
  }

  @Override
  public final void onClick(View view) {
    // Only device value 2 takes the GameAppIdEvent path; every other value, 0 included, posts
    // GameEvent type 2.
    if (game.getGame_device() == 2) {
      EventBus.getDefault().post(new GameAppIdEvent(game.getGame_app_id()));
    } else {
      EventBus.getDefault().post(new GameEvent(2, game.getGame_app_id()));
    }
  }
}
