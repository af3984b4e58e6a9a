/*
 * Click listener that posts a GameEvent of type 1 with the bound game's app id on the default
 * EventBus.
 */
package app.listener.game;

import android.view.View;

import com.syvotor.platform.model.common.bean.GameBean;

import org.greenrobot.eventbus.EventBus;

import app.ui.event.GameEvent;

/** 类描述: 游戏APP点击监听 */
public final class GameAppClickListener implements View.OnClickListener {

  public final GameBean game;

  public GameAppClickListener(GameBean game) {
    this.game = game;
  }

  @Override
  public final void onClick(View view) {
    // This click posts type 1, while GameDeviceClickListener posts type 2 for the same game id.
    EventBus.getDefault().post(new GameEvent(1, game.getGame_app_id()));
  }
}
