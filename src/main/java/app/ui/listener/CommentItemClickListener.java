/*
 * Click listener whose constructor ignores the comment adapter and whose onClick does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.syvotor.platform.module.common.adapter.CommentItemAdapter;

public class CommentItemClickListener implements View.OnClickListener {

    public CommentItemClickListener(CommentItemAdapter adapter) {
    }

    @Override
    public void onClick(View v) {

    }
}
