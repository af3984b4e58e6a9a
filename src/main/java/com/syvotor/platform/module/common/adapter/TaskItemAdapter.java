/*
 * Fills each task row from a TaskBean. bindItem takes one of two branches by task type, then
 * always sets the reward icon, the reward amount and the status button. The login state is read
 * once in the constructor, so logging in or out later does not change the buttons until a new
 * adapter is built. The status button's listener gets the adapter and the row position.
 */
package com.syvotor.platform.module.common.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.TaskBean;

import app.base.BaseRecyclerAdapter;
import app.ui.listener.TaskItemClickListener;
import app.widget.RoundedCornersTransform;
import b.v.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

/**
 * Task rows. Types above 4 show the app logo and the task text; the rest show a game with its
 * area, target and type. Every row shows a reward and a status button.
 */
public class TaskItemAdapter extends BaseRecyclerAdapter {

    /**
     * Copy of AppUtils.isLogin() taken at construction. While it is false, bindItem gives every
     * row the grey, not-logged-in button.
     */
    public boolean loggedIn;

    public TaskItemAdapter(Context context, List<TaskBean> data) {
        super(context, R.layout.adapter_common_task_item, data);
        loggedIn = AppUtils.isLogin();
    }

    @Override
    public void bindItem(final int position, BaseViewHolder baseViewHolder, Object itemInfo) {
        MineTaskViewHolder holder = (MineTaskViewHolder) baseViewHolder;
        TaskBean data = (TaskBean) itemInfo;



        // Types above 4 take the app-logo branch. Types 4 and below take the game branch, whose
        // target text follows the type.
        if (data.getTask_type() > 4) {
            // Radius 20 is the same radius the game branch uses for its avatar.
            RoundedCornersTransform transform = new RoundedCornersTransform(20);
            /**
             * 加载应用图标，以应用版本和夜间模式作为图片签名
             */
            RequestManager requestManager = Glide.with(context);
            Integer logo = R.drawable.app_logo;
            // Loads the local app_logo drawable through Glide instead of a game image URL, with
            // perch_image shown while loading and on error.
            requestManager.load(logo).placeholder(R.drawable.perch_image)
                    .error(R.drawable.perch_image)
                    .transform(transform)
                    .into(holder.taskAvatar);
            // Logo rows have no game, so they hide the device icon, the area and the type.
            holder.taskTrip.setVisibility(View.GONE);

            holder.taskGame.setText(data.getTask_name());
            holder.taskGameArea.setVisibility(View.GONE);

            holder.taskTarget.setText(data.getTask_summary());
            holder.taskType.setVisibility(View.GONE);
        } else {
            // A recycled logo row has these hidden, so game rows show them again.
            holder.taskTrip.setVisibility(View.VISIBLE);
            holder.taskGameArea.setVisibility(View.VISIBLE);
            holder.taskType.setVisibility(View.VISIBLE);
            /**
             * 设置游戏头像
             */
            AppUtils.loadRoundedImage(context, holder.taskAvatar, AppUtils.formatImageUrl(data.getGame_tag()), 20);

            /**
             * 设置游戏入口类型
             */
            if (data.getGame_device() == 2) {
                // Device 2 is a mobile game. Other devices show the H5 icon.
                holder.taskTrip.setImageResource(R.drawable.common_mobile_game_normal);
            } else {
                holder.taskTrip.setImageResource(R.drawable.common_h5_normal);
            }

            /**
             * 设置游戏名字和区服
             */
            holder.taskGame.setText(data.getGame_name());
            // The area name follows the fixed prefix, so an area named "S1" shows "区服:S1".
            holder.taskGameArea.setText(String.format("区服:%s", data.getGame_area_name()));

            /**
             * 设置任务目标
             */
            int targetFormat;
            // Reached only for types 4 and below. Types 2, 3 and 4 pick their own format, and
            // anything else, such as 1, 0 or a negative value, uses the level format. task_param
            // fills the chosen format.
            switch (data.getTask_type()) {
                case 2:
                    targetFormat = R.string.task_target_invest_format;
                    break;
                case 3:
                    targetFormat = R.string.task_target_fight_format;
                    break;
                case 4:
                    targetFormat = R.string.task_target_consume_format;
                    break;
                default:
                    targetFormat = R.string.task_target_level_format;
                    break;
            }
            holder.taskTarget.setText(String.format(AppUtils.getString(context, targetFormat), data.getTask_param()));
            // Html.fromHtml parses type and theme as HTML, so any markup or entities in them are
            // rendered rather than shown as typed.
            holder.taskType.setText(Html.fromHtml(data.getGame_type() + "·" + data.getGame_theme()));
        }


        /**
         * 设置任务奖励类型
         */
        int rewardType;
        switch (data.getTask_reward_type()) {
            case 1:
                rewardType = R.drawable.common_platform_coin_normal;
                break;
            case 2:
                rewardType = R.drawable.common_integral_normal;
                break;
            default:
                // Reward types other than 1 and 2 pass 0, and setImageResource(0) leaves the icon
                // empty, so a recycled row does not keep an old icon.
                rewardType = 0;
                break;
        }
        holder.taskRewardType.setImageResource(rewardType);

        /**
         * 设置任务奖励数量
         */
        holder.taskRewardMoney.setText(String.format(AppUtils.getString(context, R.string.task_reward_money_format), data.getTask_integral_param()));

        /**
         * 任务是否完成
         */
        if (loggedIn) {
            switch (data.getTask_complete()) {
                case 2:
                    //运行中
                    holder.taskComplete.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    holder.taskComplete.setClickable(false);
                    holder.taskComplete.setText(AppUtils.getString(context, R.string.task_running_text));
                    break;
                case 3:
                    //未领取
                    holder.taskComplete.setBackgroundResource(R.drawable.common_807dde_circle_shape);
                    holder.taskComplete.setClickable(true);
                    holder.taskComplete.setText(AppUtils.getString(context, R.string.task_not_received_text));
                    break;
                case 4:
                    holder.taskComplete.setBackgroundResource(R.drawable.common_grey_circle_shape);
                    holder.taskComplete.setText(AppUtils.getString(context, R.string.task_complete_text));
                    holder.taskComplete.setClickable(false);
                    break;
                default:
                    holder.taskComplete.setBackgroundResource(R.drawable.common_807dde_circle_shape);
                    holder.taskComplete.setClickable(true);
                    holder.taskComplete.setText(AppUtils.getString(context, R.string.task_receive_text));
                    break;
            }
        } else {
            holder.taskComplete.setBackgroundResource(R.drawable.common_grey_circle_shape);
            holder.taskComplete.setClickable(false);
            holder.taskComplete.setText(AppUtils.getString(context, R.string.common_no_login));
        }

        /**
         * 设置任务按钮点击事件
         */
        holder.taskComplete.setOnClickListener(new TaskItemClickListener(this, position));
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView, int itemType) {
        // Every row uses the same holder type, whatever itemType is.
        return new MineTaskViewHolder(itemView);
    }

    public static class MineTaskViewHolder extends BaseViewHolder {

        @BindView(R.id.task_avatar)
        public ImageView taskAvatar;

        @BindView(R.id.task_trip)
        public ImageView taskTrip;

        @BindView(R.id.task_game)
        public TextView taskGame;

        @BindView(R.id.task_game_area)
        public TextView taskGameArea;

        @BindView(R.id.task_target)
        public TextView taskTarget;

        @BindView(R.id.task_reward_type)
        public ImageView taskRewardType;

        @BindView(R.id.task_reward_money)
        public TextView taskRewardMoney;

        @BindView(R.id.task_complete)
        public TextView taskComplete;

        @BindView(R.id.task_type)
        public TextView taskType;

        public MineTaskViewHolder(View view) {
            super(view);
        }
    }
}
