/*
 * Fills MineTaskActivity's task list from paged results. view.isRefresh decides whether a reply
 * replaces the list or is appended as the next page. onData and onMessage change only the list.
 * They rely on onEmpty to stop the matching refresh or load-more indicator and notify the adapter.
 */
package app.mine.presenter;

import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.mine.activity.MineTaskActivity;

import app.http.ApiCallback;
import app.util2.CryptoUtil;

public class MineTaskCallback extends ApiCallback<CommonBean<TaskBean>> {

	public final TaskHolder holder;

	public MineTaskCallback(TaskHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onMessage(String message) {
		final MineTaskActivity view = (MineTaskActivity) holder.request.presenter.getView();
		CryptoUtil.showToast(view.getBaseContext(), message);
		// A failed refresh clears the tasks; a failed next page keeps those loaded. onEmpty
		// notifies the adapter.
		if (view.isRefresh) view.tasks.clear();
	}

	@Override
	public void onEmpty() {
		final MineTaskActivity view = (MineTaskActivity) holder.request.presenter.getView();
		if (view.isRefresh) view.commonRefresh.finishRefresh();
		else view.commonRefresh.finishLoadMore();
		view.adapter.notifyDataSetChanged();
	}

	@Override
	public void onData(CommonBean<TaskBean> info) {
		final MineTaskActivity view = (MineTaskActivity) holder.request.presenter.getView();
		view.total = info.getTotal();
		// Clearing only when the new page arrives keeps the old tasks on screen until a refresh
		// succeeds or fails.
		if (view.isRefresh) view.tasks.clear();
		view.tasks.addAll(info.getData());
	}
}
