/*
 * Updates MineFragment from a member-info request. On data it stores the CommonBean's bean in
 * memberInfo and redraws the user view as loaded. On failure it ignores the message and redraws
 * the view as not loaded. onEmpty only fetches the view.
 */
package app.mine.presenter;

import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.module.mine.fragment.MineFragment;

import app.http.ApiCallback;

public class MemberCallback extends ApiCallback<CommonBean<MemberBean>> {

	public final MemberHolder holder;

	public MemberCallback(MemberHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onMessage(String message) {
		MineFragment view = (MineFragment) holder.presenter.presenter.getView();
		view.updateUserInfoView(false);
	}

	@Override
	public void onEmpty() {
		holder.presenter.presenter.getView();
	}

	@Override
	public void onData(CommonBean<MemberBean> info) {
		MineFragment view = (MineFragment) holder.presenter.presenter.getView();
		// memberInfo must be set before updateUserInfoView(true) so the redraw sees the new bean.
		view.memberInfo = info.getBean();
		view.updateUserInfoView(true);
	}
}
