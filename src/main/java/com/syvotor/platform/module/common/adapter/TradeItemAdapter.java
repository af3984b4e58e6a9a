/*
 * Fills recycler rows with trade listing data. The base adapter gets the item_trade_item layout
 * and the list. createViewHolder wraps each row view in a holder whose annotated fields receive
 * the row's child views. bindItem then copies one TradeBean's values into those views. The same
 * holder is filled again for whatever position it is given, so every view it touches is set on
 * each call.
 */
package com.syvotor.platform.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.widget.LabelView;

import app.base.BaseRecyclerAdapter;
import app.ui.listener.TradeItemClickListener;

import b.v.AppUtils;

import java.util.List;

public class TradeItemAdapter extends BaseRecyclerAdapter {

    /**
     * Both casts assume the holder came from createViewHolder and the list holds only TradeBean
     * objects; any other element type throws ClassCastException.
     */
    @Override
    public void bindItem(int position, BaseViewHolder holder, Object data) {
        TradeItemViewHolder viewHolder = ((TradeItemViewHolder) holder);
        TradeBean tradeBean = (TradeBean) data;
        // The avatar URL comes from the trade tag run through formatImageUrl, and is drawn with
        // corner radius 10.
        AppUtils.loadRoundedImage(context, viewHolder.tradeAvatar, AppUtils.formatImageUrl(tradeBean.getTrade_tag()), 10);
        // Trade type 2 selects the mobile game badge; any other value, 0 included, falls through
        // to the H5 badge, and both branches set an image, so a reused row never keeps the
        // previous badge.
        if (tradeBean.getTrade_type() == 2) {
            viewHolder.tradeTrip.setImageResource(R.drawable.common_mobile_game_normal);
        } else {
            viewHolder.tradeTrip.setImageResource(R.drawable.common_h5_normal);
        }
        viewHolder.tradeLabel.setLabels(tradeBean.getTradeLabels());
        viewHolder.tradeHint.setText(tradeBean.getTrade_hint());
        // %s formats with String.valueOf, so a money value of 12.5 shows as "￥12.5" and a null
        // shows as "￥null".
        viewHolder.tradeMoney.setText(String.format("￥%s", tradeBean.getTrade_money()));
        // A new listener per bind ties the click to this row's bean, replacing the one left by an
        // earlier bind of the same holder.
        viewHolder.tradeLook.setOnClickListener(new TradeItemClickListener(this, tradeBean));
        viewHolder.tradeTitle.setText(tradeBean.getTrade_game());
        viewHolder.tradeArea.setText(tradeBean.getTrade_game_area());
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return new TradeItemViewHolder(view);
    }

    /**
     * Field names and types here must match what the generated binding class assigns.
     */
    public static class TradeItemViewHolder extends BaseViewHolder {
        @BindView(R.id.trade_avatar)
        public ImageView tradeAvatar;
        @BindView(R.id.trade_trip)
        public ImageView tradeTrip;
        @BindView(R.id.trade_title)
        public TextView tradeTitle;
        @BindView(R.id.trade_hint)
        public TextView tradeHint;
        @BindView(R.id.trade_money)
        public TextView tradeMoney;
        @BindView(R.id.trade_area)
        public TextView tradeArea;
        @BindView(R.id.trade_look)
        public TextView tradeLook;
        @BindView(R.id.trade_label)
        public LabelView tradeLabel;

        public TradeItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The layout id passed here is what the base adapter inflates for each row.
     */
    public TradeItemAdapter(Context context, List<TradeBean> data) {
        super(context, R.layout.item_trade_item, data);
    }
}
