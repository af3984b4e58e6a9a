/*
 * Shows a user's gifts as a recycler list whose rows all use one fixed layout. The base adapter
 * creates a row holder, whose annotated fields point at the row's views, and passes each row with
 * its list item to bindItem. bindItem fills the views and attaches detail and copy click handlers
 * built from this adapter and that item.
 */
package com.syvotor.platform.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.widget.LabelView;

import app.base.BaseRecyclerAdapter;
import ui.mine.click.GiftDetailClickListener;
import ui.mine.click.GiftCodeCopyListener;

import java.util.List;

public class MineGiftItemAdapter extends BaseRecyclerAdapter {

    public MineGiftItemAdapter(Context context, List<GiftBean> mData) {
        super(context, R.layout.adapter_mine_gift_item, mData);
    }

    @Override
    public BaseViewHolder createViewHolder(final View v, int viewType) {
        // Every view type gets the same holder, since one layout serves all rows.
        return new MineGiftViewHolder(v);
    }

    public static class MineGiftViewHolder extends BaseViewHolder {
        @BindView(R.id.gift_avatar)
        public ImageView giftAvatar;
        @BindView(R.id.gift_trip)
        public ImageView giftTrip;
        @BindView(R.id.gift_title)
        public TextView giftTitle;
        @BindView(R.id.gift_label)
        public LabelView giftLabel;
        @BindView(R.id.gift_enter)
        public TextView giftEnter;
        @BindView(R.id.gift_copy)
        public TextView giftCopy;
        @BindView(R.id.gift_code)
        public TextView giftCode;

        public MineGiftViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both branches set icon, text and background, so a recycled row never keeps the look of a
     * previous item; type 2 takes the mobile-game icon with the download text, and every other
     * type takes the H5 icon with the online text.
     */
    @Override
    public void bindItem(int position, BaseViewHolder holder, Object data) {
        MineGiftViewHolder viewHolder = (MineGiftViewHolder) holder;
        GiftBean list = (GiftBean) data;
        b.v.AppUtils.loadRoundedImage(context, viewHolder.giftAvatar, b.v.AppUtils.formatImageUrl(list.getGift_tag()), 10);
        if (list.getGift_type() == 2) {
            viewHolder.giftTrip.setImageResource(R.drawable.common_mobile_game_normal);
            viewHolder.giftEnter.setText(b.v.AppUtils.getString(context, R.string.game_download_type));
            viewHolder.giftEnter.setBackgroundResource(R.drawable.game_online_type_shape);
        } else {
            viewHolder.giftEnter.setText(b.v.AppUtils.getString(context, R.string.game_online_type));
            viewHolder.giftTrip.setImageResource(R.drawable.common_h5_normal);
            viewHolder.giftEnter.setBackgroundResource(R.drawable.game_download_type_shape);
        }
        viewHolder.giftLabel.setLabels(list.getGiftLabels());
        // New listeners are made on each bind and replace the old ones, so a click always acts on
        // the item the row now shows.
        viewHolder.giftEnter.setOnClickListener(new GiftDetailClickListener(this, list));
        // Joins game name and gift title with a middle dot, e.g. "Hero·Starter Pack".
        viewHolder.giftTitle.setText(String.format("%s·%s", list.getGift_game_name(), list.getGift_title()));
        viewHolder.giftCode.setText(list.getGift_code());
        viewHolder.giftCopy.setOnClickListener(new GiftCodeCopyListener(this, list));
    }

}
