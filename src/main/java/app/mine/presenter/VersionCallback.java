/*
 * Handles a version check on SettingActivity. A returned VersionBean is treated as an available
 * update. Its download address is saved under apk_url in preferences, hasUpdate is set, and
 * settingUpdate shows view.packageInfo.versionName. A failure toasts its message.
 */
package app.mine.presenter;

import android.content.SharedPreferences;

import com.syvotor.platform.model.common.bean.VersionBean;
import com.syvotor.platform.module.mine.activity.SettingActivity;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import b.v.AppUtils;

public class VersionCallback extends ApiCallback<VersionBean> {

	public final VersionHolder holder;

	public VersionCallback(VersionHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onMessage(String message) {
		SettingActivity view = (SettingActivity) holder.presenter.presenter.getView();
		CryptoUtil.showToast(view.getBaseContext(), message);
	}

	@Override
	public void onEmpty() {
		SettingActivity view = (SettingActivity) holder.presenter.presenter.getView();
		// Re-enabling here lets the update row be tapped again once the check has ended.
		view.settingUpdateLinear.setClickable(true);
	}

	@Override
	public void onData(VersionBean bean) {
		SettingActivity view = (SettingActivity) holder.presenter.presenter.getView();
		String url = bean.getVersion_download();
		//保存到文件
		SharedPreferences.Editor editor = AppUtils.getPreferences().edit();
		editor.putString("apk_url", url);
		editor.apply();

		view.hasUpdate = true;
		view.settingUpdate.setText(view.packageInfo.versionName);
	}
}
