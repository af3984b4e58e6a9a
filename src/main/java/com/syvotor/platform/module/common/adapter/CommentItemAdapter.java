/*
 * Fills comment rows of a list from CommentBean items: avatar, name, content, formatted time,
 * level badge and reply button. The base class receives the row layout and the list. It calls
 * createViewHolder to wrap each row and bindItem to fill it for a position. A single
 * SimpleDateFormat is created on the first bind and reused for every later row.
 */
package com.syvotor.platform.module.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.CommentBean;

import app.base.BaseRecyclerAdapter;
import app.ui.listener.CommentItemClickListener;

import b.v.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 评论列表适配器
 */
public class CommentItemAdapter extends BaseRecyclerAdapter {

    /**
     * Uses the pattern "yyyy-MM-dd HH:mm" with the default locale and time zone, and stays null
     * until the first bindItem call.
     */
    public SimpleDateFormat dateFormat;

    public CommentItemAdapter(Context context, List<CommentBean> dataList) {
        super(context, R.layout.adapter_comment_item, dataList);
    }

    @Override
    public void bindItem(int layoutPosition, BaseViewHolder holder, Object data) {
        // These casts depend on createViewHolder returning CommentItemViewHolder and on the
        // constructor's list holding CommentBean items.
        CommentItemViewHolder viewHolder = (CommentItemViewHolder) holder;
        CommentBean item = (CommentBean) data;
        // A null or empty avatar skips the image request. A non-empty one is turned into a full
        // URL and loaded with a corner value of 40.
        if (!TextUtils.isEmpty(item.getComment_avatar())) {
            String avatarUrl = AppUtils.formatAvatarUrl(item.getComment_avatar());
            AppUtils.loadRoundedImage(context, viewHolder.commentAvatar, avatarUrl, 40);
        }
        viewHolder.commentName.setText(item.getComment_name());
        viewHolder.commentContent.setText(item.getComment_content());
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
        // comment_time is read as milliseconds since the epoch. For example, 60000 is one minute
        // past 1970-01-01 00:00 UTC, shown in the device's time zone.
        viewHolder.commentTime.setText(dateFormat.format(new Date(item.getComment_time())));
        // Levels 0 through 10 each pick their own badge drawable. Any other level leaves 0, and
        // setImageResource(0) shows no image.
        int vipResId = 0;
        switch (item.getComment_level()) {
            case 0: {
                vipResId = R.drawable.vip_zero_normal;
                break;
            }
            case 1: {
                vipResId = R.drawable.vip_one_normal;
                break;
            }
            case 2: {
                vipResId = R.drawable.vip_two_normal;
                break;
            }
            case 3: {
                vipResId = R.drawable.vip_three_normal;
                break;
            }
            case 4: {
                vipResId = R.drawable.vip_four_normal;
                break;
            }
            case 5: {
                vipResId = R.drawable.vip_five_normal;
                break;
            }
            case 6: {
                vipResId = R.drawable.vip_six_normal;
                break;
            }
            case 7: {
                vipResId = R.drawable.vip_seven_normal;
                break;
            }
            case 8: {
                vipResId = R.drawable.vip_eight_normal;
                break;
            }
            case 9: {
                vipResId = R.drawable.vip_nine_normal;
                break;
            }
            case 10: {
                vipResId = R.drawable.vip_ten_normal;
                break;
            }
        }
        viewHolder.commentVip.setImageResource(vipResId);
        // Each bind attaches a new listener holding this adapter, replacing the one from the row's
        // previous item.
        viewHolder.commentAnswer.setOnClickListener(new CommentItemClickListener(this));
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView, int viewType) {
        return new CommentItemViewHolder(itemView);
    }

    public static class CommentItemViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        @BindView(R.id.comment_avatar)
        public ImageView commentAvatar;
        @BindView(R.id.comment_name)
        public TextView commentName;
        @BindView(R.id.comment_vip)
        public ImageView commentVip;
        @BindView(R.id.comment_time)
        public TextView commentTime;
        @BindView(R.id.comment_content)
        public TextView commentContent;
        @BindView(R.id.comment_answer)
        public TextView commentAnswer;

        public CommentItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
