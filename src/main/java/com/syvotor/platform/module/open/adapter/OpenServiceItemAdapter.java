/*
 * Feeds a list of OpenServiceBean entries into a RecyclerView as one header row followed by an
 * item row per entry. The constructor picks both layouts and turns the header on before any
 * binding happens. createViewHolder and createHeaderViewHolder supply the matching holder types.
 * bindItem then fills each item row from its bean: it picks the icon, label and colour by game
 * type and attaches a click listener that carries this adapter and the bean.
 */
package com.syvotor.platform.module.open.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.open.bean.OpenServiceBean;

import app.base.BaseRecyclerAdapter;
import app.open.pager.OpenServiceClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OpenServiceItemAdapter extends BaseRecyclerAdapter {

    /**
     * One formatter is reused for every row, and it prints month, day and time without a year.
     */
    public final SimpleDateFormat dateFormat;

    public OpenServiceItemAdapter(Context context, List<OpenServiceBean> list) {
        super(context, R.layout.adapter_open_service_item, list);
        headerLayoutId = R.layout.adapter_open_service_header;
        hasHeader = true;
        dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int i) {
        return new OpenServiceItemViewHolder(view);
    }

    @Override
    public void bindItem(int i, BaseViewHolder holder, Object data) {
        final OpenServiceBean bean = (OpenServiceBean) data;

        final OpenServiceItemViewHolder viewHolder = (OpenServiceItemViewHolder) holder;

        // These defaults cover every game type except 2. For example, type 2 shows the mobile-game
        // flag with the download label and color_fe7c7c, while type 1 or any other value keeps the
        // H5 flag and the enter label.
        int src = R.drawable.flag_h5_normal;
        int str = R.string.game_enter;
        int color = R.color.color_4f8af7;
        if (bean.getGame_type() == 2) {
            src = R.drawable.flag_mobile_game_normal;
            str = R.string.game_download;
            color = R.color.color_fe7c7c;
        }
        viewHolder.gameType.setImageResource(src);
        viewHolder.gameEnter.setText(context.getResources().getString(str));
        viewHolder.gameEnter.setTextColor(context.getResources().getColor(color));
        viewHolder.gameAreaName.setText(bean.getGame_area_name());
        viewHolder.gameName.setText(bean.getGame_name());
        // The bean's time is taken as epoch milliseconds, as java.util.Date expects.
        viewHolder.gameTime.setText(dateFormat.format(new Date(bean.getGame_time())));
        viewHolder.gameEnter.setOnClickListener(new OpenServiceClickListener(this, bean));
    }

    /**
     * Header rows get no per-position data.
     */
    @Override
    public void bindHeader(int i) {
    }

    @Override
    public BaseRecyclerAdapter.HeaderViewHolder createHeaderViewHolder(View view) {
        return new OpenServiceHeaderViewHolder(view);
    }

    public static class OpenServiceHeaderViewHolder extends BaseRecyclerAdapter.HeaderViewHolder {

        public OpenServiceHeaderViewHolder(View view) {
            super(view);
        }
    }

    public static class OpenServiceItemViewHolder extends BaseViewHolder {

        public OpenServiceItemViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.game_type)
        public ImageView gameType;

        @BindView(R.id.game_name)
        public TextView gameName;

        @BindView(R.id.game_area_name)
        public TextView gameAreaName;

        @BindView(R.id.game_time)
        public TextView gameTime;

        @BindView(R.id.game_enter)
        public TextView gameEnter;
    }
}
