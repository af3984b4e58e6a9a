/*
 * On click, opens SearchActivity from TaskFragment through navigateToWithIntAnimated, passing the
 * int extra "search_type" as 4 and true as the last argument.
 */
package app.task.listener;

import android.view.View;

import com.syvotor.platform.module.common.activity.SearchActivity;
import com.syvotor.platform.module.task.fragment.TaskFragment;

/**
 * 从 {@link TaskFragment} 打开搜索页面的点击事件。
 */
public final class TaskSearchClickListener implements View.OnClickListener {

    public final TaskFragment fragment;

    public TaskSearchClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navigateToWithIntAnimated(SearchActivity.class, "search_type", 4, true);
    }

}
