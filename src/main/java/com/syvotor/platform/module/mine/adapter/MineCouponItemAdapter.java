/*
 * Shows coupon entries under a header row. Each CouponBean fills one row, copying its type, game,
 * remaining count and time into four text views. The constructor sets the row and header layouts,
 * createViewHolder and createHeaderViewHolder supply the holders, and bindItem fills them. The
 * header gets no data.
 */
package com.syvotor.platform.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.CouponBean;

import app.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 我的优惠券适配器
 */
public class MineCouponItemAdapter extends BaseRecyclerAdapter {

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return new MineCouponViewHolder(view);
    }

    @Override
    public void bindHeader(int position) { }

    @Override
    public HeaderViewHolder createHeaderViewHolder(View view) {
        return new CouponHeaderViewHolder(view);
    }

    @Override
    public void bindItem(int position, BaseViewHolder viewHolder, Object object) {
        // The base adapter passes each data object as Object. These casts need the list to hold
        // CouponBean and the holder to come from createViewHolder, otherwise they throw
        // ClassCastException.
        MineCouponViewHolder holder = (MineCouponViewHolder) viewHolder;
        CouponBean item = (CouponBean) object;

        holder.couponType.setText(item.getCoupon_type());
        holder.couponRange.setText(item.getCoupon_game());
        holder.couponRemain.setText(item.getCoupon_count());
        holder.couponTime.setText(item.getCoupon_time());
    }

    public MineCouponItemAdapter(Context context, List<CouponBean> dataList) {
        super(context, R.layout.item_mine_coupon_item, dataList);
        // Setting these base-class fields after super adds the header row from
        // item_mine_coupon_header above the items.
        headerLayoutId = R.layout.item_mine_coupon_header;
        hasHeader = true;
    }

    public static class CouponHeaderViewHolder extends HeaderViewHolder {
        public CouponHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class MineCouponViewHolder extends BaseViewHolder {
        @BindView(R.id.coupon_type)
        public TextView couponType;
        @BindView(R.id.coupon_range)
        public TextView couponRange;
        @BindView(R.id.coupon_remain)
        public TextView couponRemain;
        @BindView(R.id.coupon_time)
        public TextView couponTime;

        public MineCouponViewHolder(View itemView) {
            super(itemView);
        }
    }
}
