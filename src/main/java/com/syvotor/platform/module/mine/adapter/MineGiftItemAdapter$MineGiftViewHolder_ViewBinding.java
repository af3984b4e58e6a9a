/*
 * Fills and later empties the seven public view fields of a gift-list row holder. The constructor
 * finds each view by id inside the row's root view and casts it to the field's type, and unbind
 * sets the same fields back to null. unbind must come after construction and only once, because a
 * second call finds the holder reference already cleared and throws.
 */
package com.syvotor.platform.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;

public class MineGiftItemAdapter$MineGiftViewHolder_ViewBinding implements Unbinder {
    public MineGiftItemAdapter.MineGiftViewHolder target;

        /**
         * Each lookup fails with an exception naming the field when the id is absent from the row
         * or the view found has another type, so the row layout and the holder's field types must
         * stay in step.
         */
        public MineGiftItemAdapter$MineGiftViewHolder_ViewBinding(MineGiftItemAdapter.MineGiftViewHolder target, View source) {
            this.target = target;

            target.giftAvatar = Utils.castView(Utils.findRequiredView(source, R.id.gift_avatar, "field 'giftAvatar'"), R.id.gift_avatar, "field 'giftAvatar'", ImageView.class);
            target.giftTrip = Utils.castView(Utils.findRequiredView(source, R.id.gift_trip, "field 'giftTrip'"), R.id.gift_trip, "field 'giftTrip'", ImageView.class);
            target.giftTitle = Utils.castView(Utils.findRequiredView(source, R.id.gift_title, "field 'giftTitle'"), R.id.gift_title, "field 'giftTitle'", TextView.class);
            target.giftLabel = Utils.castView(Utils.findRequiredView(source, R.id.gift_label, "field 'giftLabel'"), R.id.gift_label, "field 'giftLabel'", LabelView.class);
            target.giftEnter = Utils.castView(Utils.findRequiredView(source, R.id.gift_enter, "field 'giftEnter'"), R.id.gift_enter, "field 'giftEnter'", TextView.class);
            target.giftCopy = Utils.castView(Utils.findRequiredView(source, R.id.gift_copy, "field 'giftCopy'"), R.id.gift_copy, "field 'giftCopy'", TextView.class);
            target.giftCode = Utils.castView(Utils.findRequiredView(source, R.id.gift_code, "field 'giftCode'"), R.id.gift_code, "field 'giftCode'", TextView.class);
        }

    @Override
    public void unbind() {
        MineGiftItemAdapter.MineGiftViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

        target.giftAvatar = null;
        target.giftTrip = null;
        target.giftTitle = null;
        target.giftLabel = null;
        target.giftEnter = null;
        target.giftCopy = null;
        target.giftCode = null;
    }

    }
