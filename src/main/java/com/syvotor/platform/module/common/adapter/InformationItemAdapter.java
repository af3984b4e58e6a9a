/*
 * Fills each information row from an InformationBean. bindItem maps the bean's type to a flag
 * background and label, shows the title, and shows the time as month-day followed by " >". It then
 * attaches a click listener built from the adapter and the bean. createViewHolder supplies the
 * holder whose three TextViews the matching binding class fills.
 */
package com.syvotor.platform.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.InformationBean;

import app.base.BaseRecyclerAdapter;
import app.ui.listener.InformationItemClickListener;
import b.v.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InformationItemAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by every row. The pattern MM-dd keeps only month and day, so a time on 5 March shows
     * as "03-05".
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");

    public InformationItemAdapter(Context context, List<InformationBean> data) {
        super(context, R.layout.adapter_information_item, data);
    }


    @Override
    public void bindItem(int position, BaseViewHolder baseViewHolder, Object itemInfo) {
        InformationItemViewHolder holder = (InformationItemViewHolder) baseViewHolder;
        InformationBean data = (InformationBean) itemInfo;
        int informationImage;
        int informationString;
        // Types 2 and 3 each get their own flag drawable and label string. Any other value,
        // including unknown ones, falls back to the green pair.
        switch (data.getInformation_type()) {
            case 2:
                informationImage = R.drawable.flag_blue_normal;
                informationString = R.string.flag_blue_announce;
                break;
            case 3:
                informationImage = R.drawable.flag_red_normal;
                informationString = R.string.flag_red_activity;
                break;
            default:
                informationImage = R.drawable.flag_green_normal;
                informationString = R.string.flag_green_normal;
                break;
        }
        /**
         * 设置信息类型
         */
        holder.informationType.setBackgroundResource(informationImage);
        holder.informationType.setText(AppUtils.getString(context, informationString));
        /**
         * 设置信息标题
         */
        holder.informationTitle.setText(data.getInformation_title());
        /**
         * 设置信息时间
         */
        holder.informationBack.setText(String.format("%s >", dateFormat.format(new Date(data.getInformation_time()))));

        /**
         * 设置点击事件
         */
        holder.itemView.setOnClickListener(new InformationItemClickListener(this, data));
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView, int itemType) {
        // itemType is not used; every row gets the same holder type.
        return new InformationItemViewHolder(itemView);
    }

    public static class InformationItemViewHolder extends BaseViewHolder {

        @BindView(R.id.information_type)
        public TextView informationType;

        @BindView(R.id.information_title)
        public TextView informationTitle;

        @BindView(R.id.information_back)
        public TextView informationBack;

        public InformationItemViewHolder(View view) {
            super(view);
        }
    }
}
