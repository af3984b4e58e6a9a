/*
 * Fills the seven view fields of a MessageItemAdapter.MessageViewHolder from an item view and
 * clears them again on unbind. Each field is found by id with a required lookup and then cast to
 * its type, so a missing id or a different widget type in the item layout fails here rather than
 * at first use. No listeners are set in this class; MessageItemAdapter attaches them in bindItem.
 */
package com.syvotor.platform.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class MessageItemAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  public MessageItemAdapter.MessageViewHolder target;

  public MessageItemAdapter$MessageViewHolder_ViewBinding(MessageItemAdapter.MessageViewHolder target, View source) {
    this.target = target;

    // Each line stands alone, so their order does not matter. The quoted field name appears in the
    // exception if that id is missing or the cast fails.
    target.messageContent = Utils.castView(Utils.findRequiredView(source, R.id.message_content, "field 'messageContent'"), R.id.message_content, "field 'messageContent'", TextView.class);
    target.messageCollect = Utils.castView(Utils.findRequiredView(source, R.id.message_collect, "field 'messageCollect'"), R.id.message_collect, "field 'messageCollect'", TextView.class);
    target.messageOpen = Utils.castView(Utils.findRequiredView(source, R.id.message_open, "field 'messageOpen'"), R.id.message_open, "field 'messageOpen'", ImageView.class);
    target.messageTime = Utils.castView(Utils.findRequiredView(source, R.id.message_time, "field 'messageTime'"), R.id.message_time, "field 'messageTime'", TextView.class);
    target.messageDelete = Utils.castView(Utils.findRequiredView(source, R.id.message_delete, "field 'messageDelete'"), R.id.message_delete, "field 'messageDelete'", TextView.class);
    target.messageTitle = Utils.castView(Utils.findRequiredView(source, R.id.message_title, "field 'messageTitle'"), R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageRelative = Utils.castView(Utils.findRequiredView(source, R.id.message_relative, "field 'messageRelative'"), R.id.message_relative, "field 'messageRelative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageItemAdapter.MessageViewHolder target = this.target;
    // unbind works once: target is cleared before the fields are nulled, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageContent = null;
    target.messageCollect = null;
    target.messageOpen = null;
    target.messageTime = null;
    target.messageDelete = null;
    target.messageTitle = null;
    target.messageRelative = null;
  }
}
