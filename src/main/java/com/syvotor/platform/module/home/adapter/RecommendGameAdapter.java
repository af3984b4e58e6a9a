/*
 * Shows at most three games from a list owned by the caller, one row each, using the demo game
 * item layout. Binding a row loads the game's rounded avatar and picks the icon, button style and
 * label by device type. It fills in the title and the type·theme line, and attaches click
 * listeners for the whole row and the enter button.
 */
package com.syvotor.platform.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;

import app.base.BaseViewHolderAdapter;
import app.listener.game.GameAppClickListener;
import app.listener.game.GameDeviceClickListener;

import b.v.AppUtils;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class RecommendGameAdapter extends BaseViewHolderAdapter {
    public List<GameBean> games;

    public RecommendGameAdapter(Context context, List<GameBean> games, LayoutHelper dataSource) {
        super(context, R.layout.adapter_demo_game_item, dataSource);
        // Stores the caller's list reference rather than a copy, so later changes to that list
        // show up in the count and in binding.
        this.games = games;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three: five games give 3 rows, two games give 2, and an empty list
        // gives 0.
        return Math.min(games.size(), 3);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new DemoFooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DemoFooterViewHolder footerViewHolder = (DemoFooterViewHolder) viewHolder;
        // Position is always below the capped count, so it stays inside the list.
        final GameBean gameBean = games.get(position);
        footerViewHolder.itemView.setOnClickListener(new GameAppClickListener(gameBean));
        // Reload the avatar only when the tag differs from the one shown
        if (footerViewHolder.gameAvatar.getTag() == null || !footerViewHolder.gameAvatar.getTag().equals(gameBean.getGame_tag())) {
            AppUtils.loadRoundedImage(context, footerViewHolder.gameAvatar,
                    AppUtils.formatImageUrl(gameBean.getGame_tag()),
                    10);
            footerViewHolder.gameAvatar.setTag(gameBean.getGame_tag());
        }
        // Device value 2 gets the mobile icon with the download style and text; every other value,
        // including 0, gets the H5 icon with the online style and enter text.
        if (gameBean.getGame_device() == 2) {
            footerViewHolder.gameTrip.setImageResource(R.drawable.common_mobile_game_normal);
            footerViewHolder.gameEnter.setBackgroundResource(R.drawable.game_download_type_shape);
            footerViewHolder.gameEnter.setText(context.getResources().getText(R.string.demo_download_str));
        } else {
            footerViewHolder.gameTrip.setImageResource(R.drawable.common_h5_normal);
            footerViewHolder.gameEnter.setBackgroundResource(R.drawable.game_online_type_shape);
            footerViewHolder.gameEnter.setText(context.getResources().getText(R.string.demo_enter_str));
        }
        footerViewHolder.gameTitle.setText(gameBean.getGame_title());
        // Joins type and theme with a middle dot, so "RPG" and "Fantasy" become "RPG·Fantasy".
        footerViewHolder.gameType.setText(String.format("%s·%s", gameBean.getGame_type(), gameBean.getGame_theme()));
        // Rebuilt on every bind so that a recycled row's button acts on the game now shown, not
        // the one it held before.
        footerViewHolder.gameEnter.setOnClickListener(new GameDeviceClickListener(gameBean));

    }

    public static class DemoFooterViewHolder extends ViewHolder {
        @BindView(R.id.game_avatar)
        public ImageView gameAvatar;
        @BindView(R.id.game_trip)
        public ImageView gameTrip;
        @BindView(R.id.game_enter)
        public TextView gameEnter;
        @BindView(R.id.game_title)
        public TextView gameTitle;
        @BindView(R.id.game_type)
        public TextView gameType;

        public DemoFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
