/*
 * Lists games below a single header row. The constructor gives the base class a header layout and
 * prepares a rotation animation. bindItem fills each game row from a GameBean and picks the icon,
 * button style and label from the device value. bindHeaderHolder wires both header views to post
 * IndexHolder(1) on the default EventBus and spin the circle. The two create methods build the
 * item and header holders, whose views the matching binding classes fill.
 */
package com.syvotor.platform.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.GameBean;

import app.base.BaseRecyclerAdapter;
import app.ui.listener.GameDeviceSwitchListener;
import app.ui.listener.GameLaunchListener;
import ui.mine.support.IndexHolder;
import b.v.AppUtils;

import java.util.List;

public class RecommendAdapter extends BaseRecyclerAdapter {

    /**
     * One Animation shared by both header click handlers; starting it again on the circle replays
     * the spin.
     */
    public Animation refreshAnimation;

    public RecommendAdapter(Context context, List<GameBean> data) {
        super(context, R.layout.adapter_demo_game_item, data);
        // These base-class fields turn on one header row with the recommend header layout. The
        // layout passed to super is used for the game rows.
        headerLayoutId = R.layout.adapter_recommend_header;
        hasHeader = true;

        refreshAnimation = AnimationUtils.loadAnimation(this.context, R.anim.common_rotate_anim);
        // A repeat count of 1 plays the rotation twice per click. The linear interpolator keeps
        // the spin speed constant.
        refreshAnimation.setRepeatCount(1);
        refreshAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void bindItem(int position, BaseViewHolder baseViewHolder, Object itemInfo) {
        RecommendItemViewHolder holder = (RecommendItemViewHolder) baseViewHolder;
        GameBean data = (GameBean) itemInfo;
        /**
         * 设置条目点击事件
         */
        holder.itemView.setOnClickListener(new GameLaunchListener(data));
        /**
         * 设置游戏头像
         */
        if (holder.gameAvatar.getTag() == null || !holder.gameAvatar.getTag().equals(data.getGame_tag())) {
            AppUtils.loadRoundedImage(context, holder.gameAvatar, AppUtils.formatImageUrl(data.getGame_tag()), 10);
            holder.gameAvatar.setTag(data.getGame_tag());
        }
        /**
         * 设置游戏入口类型和启动按钮
         */
        if (data.getGame_device() == 2) {
            holder.gameTrip.setImageResource(R.drawable.common_mobile_game_normal);
            holder.gameEnter.setBackgroundResource(R.drawable.game_download_type_shape);
            holder.gameEnter.setText(context.getResources().getText(R.string.demo_download_str));
        } else {
            holder.gameTrip.setImageResource(R.drawable.common_h5_normal);
            holder.gameEnter.setBackgroundResource(R.drawable.game_online_type_shape);
            holder.gameEnter.setText(context.getResources().getText(R.string.demo_enter_str));
        }
        /**
         * 设置游戏名称和游戏类型
         */
        holder.gameTitle.setText(data.getGame_title());
        // Type and theme are joined by a middle dot, so type "RPG" and theme "Fantasy" show
        // "RPG·Fantasy".
        holder.gameType.setText(String.format("%s·%s", data.getGame_type(), data.getGame_theme()));
        // The row and its button get different listeners: the row gets GameLaunchListener and the
        // button gets GameDeviceSwitchListener, both holding the same bean.
        holder.gameEnter.setOnClickListener(new GameDeviceSwitchListener(data));
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView, int itemType) {
        return new RecommendItemViewHolder(itemView);
    }

    @Override
    public void bindHeaderHolder(int position, BaseViewHolder baseViewHolder) {
        RecommendHeaderViewHolder holder = (RecommendHeaderViewHolder) baseViewHolder;
        // Both header views react the same way to a click. They post IndexHolder(1) to the default
        // EventBus for any subscriber, then start the shared rotation on the circle.
        holder.recommendRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 触发事件，并且开始动画
                 */
                IndexHolder indexHolder = new IndexHolder(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(indexHolder);
                holder.recommendCircle.startAnimation(refreshAnimation);
            }
        });

        holder.recommendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 触发事件，并且开始动画
                 */
                IndexHolder indexHolder = new IndexHolder(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(indexHolder);
                holder.recommendCircle.startAnimation(refreshAnimation);
            }
        });
    }

    @Override
    public HeaderViewHolder createHeaderViewHolder(View headerView) {
        return new RecommendHeaderViewHolder(headerView);
    }

    public static class RecommendItemViewHolder extends BaseViewHolder {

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

        public RecommendItemViewHolder(View view) {
            super(view);
        }
    }

    public static class RecommendHeaderViewHolder extends HeaderViewHolder{

        @BindView(R.id.recommend_refresh)
        public TextView recommendRefresh;

        @BindView(R.id.recommend_circle)
        public ImageView recommendCircle;

        public RecommendHeaderViewHolder(View view) {
            super(view);
        }
    }
}
