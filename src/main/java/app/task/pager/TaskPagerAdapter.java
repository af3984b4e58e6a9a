/*
 * Supplies ViewPager tabs from a list of LabelBean, one TaskItemFragment per label, each created
 * on its first request and cached in an array. The constructor fixes the count from labels.size(),
 * so assigning a new labels list later changes neither getCount nor the array size. Each
 * fragment's "label" argument is the label's id, not its position: a label with id 7 at position 0
 * gets label 7. Tab titles come from each label's text.
 */
package app.task.pager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.module.task.fragment.TaskItemFragment;

import java.util.List;

public class TaskPagerAdapter extends FragmentPagerAdapter {

    public final int count;
    public final Fragment[] fragments;

    public List<LabelBean> labels;

    public TaskPagerAdapter(FragmentManager fm, List<LabelBean> labels) {
        super(fm);
        this.labels = labels;
        this.count = this.labels.size();
        this.fragments = new Fragment[count];
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            final int label = labels.get(position).getId();
            final TaskItemFragment fragment = new TaskItemFragment();
            final Bundle args = new Bundle();
            args.putInt("label", label);
            fragment.setArguments(args);
            fragments[position] = fragment;
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position).getText();
    }

}
