/*
 * Fills gift rows from GiftBean items: rounded cover, type icon, labels, title, and a receive
 * button whose text and look depend on login and gift state. Login is read once in the
 * constructor, so a later change of login status is seen only by an adapter created afterwards.
 * Each bind attaches a new GiftItemClickListener with the row position. Labels are drawn through a
 * GiftLabelBinder that holds this adapter.
 */
package com.syvotor.platform.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.widget.LabelView;

import app.base.BaseRecyclerAdapter;
import app.ui.listener.GiftItemClickListener;
import app.ui.listener.GiftLabelBinder;

import b.v.AppUtils;

import java.util.List;

/**
 * 礼包列表适配器
 */
public class GiftItemAdapter extends BaseRecyclerAdapter {

    public int selectedIndex = 0;
    /**
     * Both arrays hold three entries, so an index valid in one is valid in the other.
     */
    public final int[] colorRes = new int[]{
            R.color.color_5dbef7,
            R.color.color_ff9953,
            R.color.color_feb2b2
    };
    public final int[] backgroundRes = new int[]{
            R.drawable.common_blue_shape,
            R.drawable.common_orange_shape,
            R.drawable.common_pink_shape
    };
    public boolean loggedIn;

    public GiftItemAdapter(Context context, List<GiftBean> dataList) {
        super(context, R.layout.adapter_gift_item, dataList);
        loggedIn = AppUtils.isLogin();
    }

    @Override
    public void bindItem(int layoutPosition, BaseViewHolder holder, Object data) {
        GiftItemViewHolder viewHolder = (GiftItemViewHolder) holder;
        GiftBean item = (GiftBean) data;
        // The cover is requested on every bind with a corner value of 10, with no tag check as
        // DownloadAdapter has.
        AppUtils.loadRoundedImage(context, viewHolder.giftAvatar, AppUtils.formatImageUrl(item.getGift_tag()), 10);
        // Any gift type other than 2 takes the common_h5_normal icon and the online-type shape.
        switch (item.getGift_type()) {
            default: {
                viewHolder.giftTrip.setImageResource(R.drawable.common_h5_normal);
                viewHolder.giftReceive.setBackgroundResource(R.drawable.game_online_type_shape);
                break;
            }
            case 2: {
                viewHolder.giftTrip.setImageResource(R.drawable.common_mobile_game_normal);
                viewHolder.giftReceive.setBackgroundResource(R.drawable.blue_button_shape);
                break;
            }
        }
        viewHolder.giftLabel.setItems(item.getGiftLabels(), new GiftLabelBinder(this));
        if (loggedIn) {
            // When logged in, gift_state 2 shows the no-receive text and every other state shows
            // the copy-code text.
            if (item.getGift_state() == 2) {
                viewHolder.giftReceive.setText(AppUtils.getString(context, R.string.gift_no_receive));
            } else {
                viewHolder.giftReceive.setText(AppUtils.getString(context, R.string.gift_copy_code));
            }
        } else {
            // Runs after the type switch, so the grey shape replaces whichever background the gift
            // type chose.
            viewHolder.giftReceive.setBackgroundResource(R.drawable.common_grey_circle_shape);
            viewHolder.giftReceive.setClickable(false);
            viewHolder.giftReceive.setText(AppUtils.getString(context, R.string.common_no_login));
        }
        // The listener takes this adapter and the layoutPosition captured at bind time.
        viewHolder.giftReceive.setOnClickListener(new GiftItemClickListener(this, layoutPosition));
        viewHolder.giftTitle.setText(item.getGift_title());
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView, int viewType) {
        return new GiftItemViewHolder(itemView);
    }

    public static class GiftItemViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        @BindView(R.id.gift_avatar)
        public ImageView giftAvatar;
        @BindView(R.id.gift_trip)
        public ImageView giftTrip;
        @BindView(R.id.gift_title)
        public TextView giftTitle;
        @BindView(R.id.gift_label)
        public LabelView giftLabel;
        @BindView(R.id.gift_receive)
        public TextView giftReceive;

        public GiftItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
