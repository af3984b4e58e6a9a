/*
 * Click listener that posts a GameEvent of type 1 with the app id of the details screen's game on
 * the default EventBus.
 */
package app.listener.information;

import android.view.View;

import com.syvotor.platform.module.home.activity.InformationDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import app.ui.event.GameEvent;

/** 类描述: 点击发送游戏事件 */
public class InformationPostEventClickListener implements View.OnClickListener {

  public final InformationDetailsActivity activity;

  public InformationPostEventClickListener(InformationDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // This posts the same event type 1 that GameAppClickListener posts, and gameBean must be set
    // by click time.
    EventBus.getDefault()
        .post(new GameEvent(1, activity.gameBean.getGame_app_id()));
  }
}
