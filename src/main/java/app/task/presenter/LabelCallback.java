/*
 * Applies task label results to the TaskFragment reached through holder.labelPresenter.presenter.
 * onData replaces the fragment's labels and rebuilds its pager and tabs, onMessage shows the error
 * as a toast, and onEmpty only checks that the fragment exists. Each method throws
 * NullPointerException when the ref or its view is null.
 */
package app.task.presenter;

import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.task.fragment.TaskFragment;

import app.base.BaseFragment;
import app.http.ApiCallback;
import app.task.pager.TaskPagerAdapter;
import app.util2.CryptoUtil;
import app.factory.services.LabelFragmentRef;

import java.util.Objects;

/**
 * 任务标签回调
 */
public class LabelCallback extends ApiCallback<CommonBean<LabelBean>> {

    public final LabelCallbackHolder holder;

    public LabelCallback(LabelCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        LabelFragmentRef ref = holder.labelPresenter.presenter;
        // The view is cast to TaskFragment, so a view of any other type fails with
        // ClassCastException.
        BaseFragment fragment = (TaskFragment) Objects.requireNonNull(ref).getView();
        CryptoUtil.showToast(Objects.requireNonNull(fragment).activity, message);
    }

    @Override
    public void onEmpty() {
        LabelFragmentRef ref = holder.labelPresenter.presenter;
        TaskFragment fragment = (TaskFragment) Objects.requireNonNull(ref).getView();
        Objects.requireNonNull(fragment);
    }

    @Override
    public void onData(CommonBean<LabelBean> data) {
        LabelFragmentRef ref = holder.labelPresenter.presenter;
        TaskFragment fragment = (TaskFragment) Objects.requireNonNull(ref).getView();
        Objects.requireNonNull(fragment).labels.clear();
        fragment.labels.addAll(data.getData());
        fragment.pagerAdapter = new TaskPagerAdapter(fragment.getChildFragmentManager(), fragment.labels);
        fragment.viewPager.setAdapter(fragment.pagerAdapter);
        fragment.viewPager.setCurrentItem(0);
        // The limit is sized to the label count so every label page stays loaded; with 5 labels
        // the limit is 5.
        fragment.viewPager.setOffscreenPageLimit(fragment.labels.size());
        // This is called last, after the new adapter is set, so the tabs follow the rebuilt pager.
        fragment.slidingTab.setViewPager(fragment.viewPager);
    }
}
