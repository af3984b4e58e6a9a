/*
 * Click listener for the game card on the information details screen. It posts a GameAppIdEvent
 * when the activity's game has device value 2, otherwise a GameEvent of type 2, each with the
 * game's app id.
 */
package app.listener.information;

import android.view.View;

import com.syvotor.platform.module.home.activity.InformationDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;

/** 类描述: 点击游戏卡片 */
public class InformationGameClickListener implements View.OnClickListener {

  public final InformationDetailsActivity activity;

  public InformationGameClickListener(InformationDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // gameBean is read at click time, so it must be set before the card can be tapped, or a
    // NullPointerException is thrown.
    if (activity.gameBean.getGame_device() == 2) {
      EventBus.getDefault()
          .post(new GameAppIdEvent(activity.gameBean.getGame_app_id()));
    } else {
      EventBus.getDefault()
          .post(new GameEvent(2, activity.gameBean.getGame_app_id()));
    }
  }
}
