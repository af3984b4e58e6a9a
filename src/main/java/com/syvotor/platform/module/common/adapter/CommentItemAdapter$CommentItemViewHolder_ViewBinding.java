/*
 * Connects the views of one comment row to CommentItemViewHolder's fields, looking each one up by
 * id in the row view, and releases them in unbind(). The constructor needs a row that contains all
 * six ids. unbind() may run only once per binding.
 */
package com.syvotor.platform.module.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class CommentItemAdapter$CommentItemViewHolder_ViewBinding implements Unbinder {
  public CommentItemAdapter.CommentItemViewHolder target;

  public CommentItemAdapter$CommentItemViewHolder_ViewBinding(
      CommentItemAdapter.CommentItemViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, throws with the quoted
    // field name in the message. The holder is therefore never left half bound.
    target.commentAvatar = Utils.castView(Utils.findRequiredView(source, R.id.comment_avatar,"field 'commentAvatar'"), R.id.comment_avatar, "field 'commentAvatar'", ImageView.class);
    target.commentName = Utils.castView(Utils.findRequiredView(source, R.id.comment_name,"field 'commentName'"), R.id.comment_name, "field 'commentName'", TextView.class);
    target.commentVip = Utils.castView(Utils.findRequiredView(source, R.id.comment_vip,"field 'commentVip'"), R.id.comment_vip, "field 'commentVip'", ImageView.class);
    target.commentTime = Utils.castView(Utils.findRequiredView(source, R.id.comment_time,"field 'commentTime'"), R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentContent = Utils.castView(Utils.findRequiredView(source, R.id.comment_content,"field 'commentContent'"), R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentAnswer = Utils.castView(Utils.findRequiredView(source, R.id.comment_answer,"field 'commentAnswer'"), R.id.comment_answer, "field 'commentAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentItemAdapter.CommentItemViewHolder target = this.target;
    // A null target means unbind() already ran. Because this.target is cleared first, any second
    // call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.commentAvatar = null;
    target.commentName = null;
    target.commentVip = null;
    target.commentTime = null;
    target.commentContent = null;
    target.commentAnswer = null;
  }
}
