package ui.mine.click;

import android.view.View;

import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.module.mine.adapter.MineGiftItemAdapter;

import app.ui.event.GameAppIdEvent;
import app.ui.event.GameEvent;

import b.v.a_2;

import i.b.a.c_2;

public class GiftDetailClickListener implements View.OnClickListener {

    public final GiftBean gift;

    public GiftDetailClickListener(MineGiftItemAdapter adapter, GiftBean gift) {
        this.gift = gift;
    }

    @Override public void onClick(View v) {
        // The click is ignored whenever a_2.g0() returns true.
        if (a_2.g0()) {
            return;
        }
        // Gift type 2 posts a GameAppIdEvent. Every other type posts GameEvent(2, ...). Both carry
        // the gift's gid.
        if (gift.getGift_type() == 2) {
            c_2.b().i(new GameAppIdEvent(gift.getGift_gid()));
        } else {
            c_2.b().i(new GameEvent(2, gift.getGift_gid()));
        }
    }
}
