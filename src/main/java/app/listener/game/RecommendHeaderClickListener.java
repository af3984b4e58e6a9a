/*
 * Click listener that posts an ItemEvent with value 1 on the default EventBus when the recommend
 * header is tapped.
 */
package app.listener.game;

import android.view.View;

import com.syvotor.platform.module.home.adapter.RecommendDemoHeaderAdapter;

import org.greenrobot.eventbus.EventBus;

import app.ui.event.ItemEvent;

/** 类描述: 推荐头部点击, 发送事件 */
public class RecommendHeaderClickListener implements View.OnClickListener {

  /**
   * The adapter argument is accepted but not stored.
   */
  public RecommendHeaderClickListener(RecommendDemoHeaderAdapter adapter) {
  }

  @Override
  public void onClick(View view) {
    ItemEvent event = new ItemEvent(1);
    EventBus.getDefault().post(event);
  }
}
