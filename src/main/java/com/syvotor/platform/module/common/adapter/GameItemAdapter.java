/*
 * Adapts a list of GameBean items for a vlayout-based RecyclerView; each row shows cover, title,
 * type line, labels and an enter button. Unlike the BaseRecyclerAdapter subclasses, it keeps the
 * list itself: getItemCount and onBindViewHolder read gameList directly. The enter button's text,
 * icon and background depend on game_device, with 2 taking one style and every other value the
 * other.
 */
package com.syvotor.platform.module.common.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.widget.LabelView;

import com.alibaba.android.vlayout.LayoutHelper;

import app.base.BaseViewHolderAdapter;
import app.ui.listener.GameDeviceToggleListener;
import app.ui.listener.GameItemClickListener;

import app.util.StringUtils;

import b.v.AppUtils;

import java.util.List;

/**
 * 游戏列表适配器
 */
public class GameItemAdapter extends BaseViewHolderAdapter {

    /**
     * Held by reference and never copied here, so the caller's later edits to the list are seen
     * once the adapter is notified.
     */
    public final List<GameBean> gameList;
    /**
     * The constructor's context, kept here for image loading and string lookups in
     * onBindViewHolder.
     */
    public final Context context2;
    /**
     * This is passed to the base class and also returned from onCreateLayoutHelper.
     */
    public final LayoutHelper layoutHelper;

    public GameItemAdapter(Context context, List<GameBean> gameList, LayoutHelper layoutHelper) {
        super(context, R.layout.adapter_game_item, layoutHelper);
        this.context2 = context;
        this.gameList = gameList;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        return new GameItemViewHolder(itemView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameItemViewHolder viewHolder = (GameItemViewHolder) holder;
        // position indexes gameList directly, so it must be below getItemCount().
        GameBean item = gameList.get(position);
        // The row gets a listener tied to this adapter and the item, rebuilt on each bind.
        viewHolder.itemView.setOnClickListener(new GameItemClickListener(this, item));
        String coverUrl = AppUtils.formatImageUrl(item.getGame_tag());
        AppUtils.loadImage(context2, viewHolder.gameAvatar, coverUrl);
        // bindGameTitle receives the item and the title view and returns a builder. Type and theme
        // are appended to it joined by a middle dot; for example, type RPG and theme Fantasy add
        // "RPG·Fantasy".
        StringBuilder gameType = StringUtils.bindGameTitle(item, viewHolder.gameTitle)
                .append(item.getGame_type())
                .append("·")
                .append(item.getGame_theme());
        // The whole builder is parsed as HTML, so markup inside it is rendered rather than shown
        // literally.
        viewHolder.gameType.setText(Html.fromHtml(gameType.toString()));
        viewHolder.labelView.setLabels(item.getGameLabels());
        // The default branch is written first but still runs only when game_device is not 2. Case
        // 2 uses the download string, the mobile icon and the online-type shape instead.
        switch (item.getGame_device()) {
            default: {
                viewHolder.gameEnter.setText(AppUtils.getString(context2, R.string.game_online_type));
                viewHolder.gameTrip.setImageResource(R.drawable.common_h5_normal);
                viewHolder.gameEnter.setBackgroundResource(R.drawable.game_download_type_shape);
                break;
            }
            case 2: {
                viewHolder.gameEnter.setText(AppUtils.getString(context2, R.string.game_download_type));
                viewHolder.gameTrip.setImageResource(R.drawable.common_mobile_game_normal);
                viewHolder.gameEnter.setBackgroundResource(R.drawable.game_online_type_shape);
                break;
            }
        }
        // The enter button gets its own listener tied to the item, separate from the whole-row
        // listener set above.
        viewHolder.gameEnter.setOnClickListener(new GameDeviceToggleListener(item));
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    public static class GameItemViewHolder extends BaseViewHolderAdapter.ViewHolder {

        @BindView(R.id.game_avatar)
        public ImageView gameAvatar;
        @BindView(R.id.game_title)
        public TextView gameTitle;
        @BindView(R.id.game_type)
        public TextView gameType;
        @BindView(R.id.labelView)
        public LabelView labelView;
        @BindView(R.id.game_trip)
        public ImageView gameTrip;
        @BindView(R.id.game_enter)
        public TextView gameEnter;

        public GameItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
