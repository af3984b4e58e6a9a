/*
 * Reacts to a VIP upgrade request from MineFragment. On success it toasts the formatted success
 * string with the returned text, then starts a new member-info query so the fragment redraws. On
 * failure it toasts the message. Two classes named MemberCallback take part. The one in
 * app.mine.presenter updates the fragment, and the imported mine.request one is built from the
 * repository and that callback and subscribed to queryMine.
 */
package app.mine.presenter;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.fragment.MineFragment;

import app.base.BaseFragment;
import app.factory.views.ShareViewFactory;
import app.http.ApiCallback;
import app.http.ApiClient;
import app.util2.ApiSigner;
import app.util2.CryptoUtil;
import b.v.AppUtils;
import mine.request.MemberCallback;

public class VipUpdateCallback extends ApiCallback<String> {
	public final MemberHolder holder;

	public VipUpdateCallback(MemberHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onMessage(String message) {
		BaseFragment view = (MineFragment) holder.presenter.presenter.getView();
		CryptoUtil.showToast(view.activity, message);
	}

	@Override
	public void onEmpty() {
		holder.presenter.presenter.getView();
	}

	@Override
	public void onData(String data) {
		final String message = (String) data;
		MineFragment fragment = (MineFragment) holder.presenter.presenter.getView();
		String tips = String.format(fragment.getString(R.string.toast_vip_update_success), message);
		CryptoUtil.showToast(fragment.activity, tips);

		// The fragment's presenter must be a ShareViewFactory or this cast throws.
		ShareViewFactory factory = (ShareViewFactory) fragment.presenter;
		// The user id serves as the token both for signing the request and as the queryMine
		// argument.
		String token = AppUtils.getUserId();
		MemberPresenter presenter = new MemberPresenter(factory);
		// The fully qualified name is needed because the import binds the simple name
		// MemberCallback to the mine.request class.
		app.mine.presenter.MemberCallback callback = new app.mine.presenter.MemberCallback(new MemberHolder(presenter));
		ApiClient recoverFragment = ApiClient.getInstance();
		MemberCallback subscriber = new MemberCallback(presenter.repository, callback);
		recoverFragment.requestContext.signRequest(token);
		recoverFragment.subscribe(ApiClient.apiService.queryMine(ApiSigner.getInstance().apkInfo, token), subscriber);
	}
}
