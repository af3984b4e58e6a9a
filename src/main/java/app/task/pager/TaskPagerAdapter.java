package app.task.pager;

import android.os.Bundle;

import b.m.b.c0;
import b.m.b.h0;
import b.m.b.m;

import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.module.task.fragment.TaskItemFragment;

import java.util.List;

/**
 * Pager with one TaskItemFragment per label. Each fragment is cached after first use.
 */
public class TaskPagerAdapter extends h0 {

    public final int count;
    public final m[] fragments;

    public List<LabelBean> labels;

    public TaskPagerAdapter(c0 fm, List<LabelBean> labels) {
        super(fm);
        this.labels = labels;
        // Count is taken once. Changing labels later resizes neither the page count nor the cache.
        this.count = this.labels.size();
        this.fragments = new m[count];
    }

    @Override
    public m m(int position) {
        if (fragments[position] == null) {
            // The "label" argument is the label's id, not the page position.
            final int label = labels.get(position).getId();
            final TaskItemFragment fragment = new TaskItemFragment();
            final Bundle args = new Bundle();
            args.putInt("label", label);
            fragment.r0(args);
            fragments[position] = fragment;
        }
        return fragments[position];
    }

    @Override
    public int c() {
        return count;
    }

    /**
     * Page titles come from the same labels list, by position.
     */
    @Override
    public CharSequence e(int position) {
        return labels.get(position).getText();
    }

}
