/*
 * Turns a click on a gift entry into an EventBus event that carries the gift's game id. The event
 * type is chosen from the gift's type.
 */
package ui.mine.click;

import android.view.View;

import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.module.mine.adapter.MineGiftItemAdapter;

import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;

import b.v.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class GiftDetailClickListener implements View.OnClickListener {

    public final GiftBean gift;

    public GiftDetailClickListener(MineGiftItemAdapter adapter, GiftBean gift) {
        this.gift = gift;
    }

    @Override public void onClick(View v) {
        // The click is ignored whenever AppUtils.isFastClick() returns true.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Type 2 posts a GameAppIdEvent. Any other type, for example 0 or 1, posts a GameEvent
        // whose first argument is 2.
        if (gift.getGift_type() == 2) {
            EventBus.getDefault().post(new GameAppIdEvent(gift.getGift_gid()));
        } else {
            EventBus.getDefault().post(new GameEvent(2, gift.getGift_gid()));
        }
    }
}
