/*
 * Shows a list of messages under a header row, filling each row with sender, formatted time, title
 * and content. For type 1 messages, the comma-separated message_param gives offset pairs that mark
 * spans in the content: a details span, a red text span and a dialog span. Each span is added only
 * when enough entries exist. bindItem attaches new listeners to the delete view, the row and the
 * content on every bind. toggleContent expands or collapses a row's content and stores the open
 * state on its MessageBean.
 */
package com.syvotor.platform.module.mine.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.MessageBean;

import app.base.BaseRecyclerAdapter;
import ui.mine.click.MessageItemActionListener;
import ui.mine.click.MessageItemClickListener;
import ui.mine.click.MessageReadClickListener;
import ui.mine.click.TradeDetailsSpan;
import ui.mine.click.TradeDialogSpan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 消息信息Adapter
 */
public class MessageItemAdapter extends BaseRecyclerAdapter {

    /**
     * Uses the default locale and time zone and has no year. For example, a time on March 7 at
     * 14:05 shows as "03-07 14:05".
     */
    public SimpleDateFormat timeFormat;

    public OnItemListener itemListener;

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return new MessageViewHolder(view);
    }

    @Override
    public void bindHeader(int position) { }

    @Override
    public HeaderViewHolder createHeaderViewHolder(View view) {
        return new MessageHeaderViewHolder(view);
    }

    @Override
    public void bindItem(int position, BaseViewHolder viewHolder, Object object) {
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        MessageBean item = (MessageBean) object;

        holder.messageCollect.setText(item.getMessage_send());
        // new Date reads message_time as milliseconds since the epoch.
        holder.messageTime.setText(timeFormat.format(new Date(item.getMessage_time())));

        // 消息类型处理
        SpannableStringBuilder ssb = new SpannableStringBuilder(item.getMessage_content());
        // Only type 1 gets spans; other types show the content as plain text.
        if (item.getMessage_type() == 1) {
            // 参数按逗号分隔，其中成对保存各段文字的起止位置
            final String[] params = item.getMessage_param().split(",");
            if (params.length >= 7) {
                ssb.setSpan(new TradeDialogSpan(this, item, params), Integer.parseInt(params[5]),
                        Integer.parseInt(params[6]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (params.length >= 5) {
                ssb.setSpan(new ForegroundColorSpan(Color.RED), Integer.parseInt(params[3]),
                        Integer.parseInt(params[4]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (params.length >= 3) {
                ssb.setSpan(new TradeDetailsSpan(this, position, params), Integer.parseInt(params[1]),
                        Integer.parseInt(params[2]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


        holder.messageContent.setText(ssb);
        // LinkMovementMethod lets the TextView pass touches on to clickable spans in its text;
        // without it, taps on such spans do nothing.
        holder.messageContent.setMovementMethod(LinkMovementMethod.getInstance());

        // A new listener is made on every bind, so it carries the row's current position rather
        // than the position the holder had before.
        holder.messageDelete.setOnClickListener(new MessageReadClickListener(this, position));

        holder.messageTitle.setText(item.getMessage_title());

        holder.messageRelative.setOnClickListener(new MessageItemClickListener(this, item, holder));

        holder.messageContent.setOnClickListener(new MessageItemActionListener(this, item, holder));
    }

    /**
     * headerLayoutId and hasHeader are base-class fields set after super returns. They turn on a
     * header row built by createHeaderViewHolder, and bindHeader gives it no data.
     */
    public MessageItemAdapter(Context context, List<MessageBean> dataList) {
        super(context, R.layout.item_message_context, dataList);
        headerLayoutId = R.layout.item_message_header;
        hasHeader = true;

        timeFormat = new SimpleDateFormat("MM-dd HH:mm");
    }

    /**
     * 展开或收起消息内容，并旋转箭头
     */
    public static void toggleContent(MessageItemAdapter adapter, MessageBean item, MessageViewHolder holder) {
        // The item's flag picks the direction. Shown content collapses while the arrow turns from
        // 180 to 0 degrees over 500 ms; hidden content expands while it turns from 0 to 180. The
        // flag is then flipped, so the next call goes the other way.
        if (item.isMessage_show()) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.messageOpen, "rotation", 180.0F, 0.0F);
            animator.setDuration(500L);
            animator.start();
            holder.messageContent.setVisibility(View.GONE);
            item.setMessage_show(false);
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.messageOpen, "rotation", 0.0F, 180.0F);
            animator.setDuration(500L);
            animator.start();
            holder.messageContent.setVisibility(View.VISIBLE);
            item.setMessage_show(true);
        }
    }

    public static class MessageHeaderViewHolder extends HeaderViewHolder {
        public MessageHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Field names and types must match what MessageItemAdapter$MessageViewHolder_ViewBinding
     * assigns; removing or retyping one breaks that class.
     */
    public static class MessageViewHolder extends BaseViewHolder {
        @BindView(R.id.message_content)
        public TextView messageContent;
        @BindView(R.id.message_collect)
        public TextView messageCollect;
        @BindView(R.id.message_open)
        public ImageView messageOpen;
        @BindView(R.id.message_time)
        public TextView messageTime;
        @BindView(R.id.message_delete)
        public TextView messageDelete;
        @BindView(R.id.message_title)
        public TextView messageTitle;
        @BindView(R.id.message_relative)
        public RelativeLayout messageRelative;

        public MessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemListener { }
}
