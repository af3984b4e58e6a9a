/*
 * Holds an adapter, a message and that message's view holder, and on click hands all three to
 * MessageItemAdapter.toggleContent, which does the work.
 */
package ui.mine.click;

import android.view.View;

import com.syvotor.platform.model.mine.bean.MessageBean;
import com.syvotor.platform.module.mine.adapter.MessageItemAdapter;

public class MessageItemClickListener implements View.OnClickListener {

    public final MessageItemAdapter adapter;
    public final MessageBean message;
    /**
     * The v argument of onClick is ignored, so toggleContent always receives this holder.
     */
    public final MessageItemAdapter.MessageViewHolder holder;

    public MessageItemClickListener(MessageItemAdapter adapter, MessageBean message, MessageItemAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    /**
     * Performs the same toggle as MessageItemActionListener, passing the same adapter, message and
     * holder to toggleContent.
     */
    @Override public void onClick(View v) {
        MessageItemAdapter.toggleContent(adapter, message, holder);
    }
}
