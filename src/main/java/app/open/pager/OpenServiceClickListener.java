/*
 * Posts an event for the tapped open-service item's game on the default EventBus. A game_type of 2
 * posts a GameAppIdEvent carrying the game_app_id. Any other type, including 0, posts a GameEvent
 * with 2 and that same id.
 */
package app.open.pager;

import android.view.View;

import com.syvotor.platform.model.open.bean.OpenServiceBean;
import com.syvotor.platform.module.open.adapter.OpenServiceItemAdapter;

import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;

import org.greenrobot.eventbus.EventBus;

public class OpenServiceClickListener implements View.OnClickListener {

    public final OpenServiceBean bean;

    public OpenServiceClickListener(OpenServiceItemAdapter openServiceItemAdapter, OpenServiceBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean.getGame_type() == 2) {
            EventBus.getDefault().post(new GameAppIdEvent(bean.getGame_app_id()));
        } else {
            EventBus.getDefault().post(new GameEvent(2, bean.getGame_app_id()));
        }
    }
}
