package app.listener.game;

import android.view.View;

import com.syvotor.platform.model.common.bean.GameBean;

import i.b.a.c_2;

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
    if (game.getGame_device() == 2) {
      c_2.b().i(new GameAppIdEvent(game.getGame_app_id()));
    } else {
      c_2.b().i(new GameEvent(2, game.getGame_app_id()));
    }
  }
}
