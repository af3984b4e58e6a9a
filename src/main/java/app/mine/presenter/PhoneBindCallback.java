/*
 * Completes binding or unbinding a phone number on ChangePhoneActivity, where changeType 4 selects
 * binding and any other value unbinding. On success it flips the screen to the opposite mode,
 * clears the code field, posts an ItemState on the default EventBus and sets the phone_state
 * preference. On failure it toasts the failure string for the current mode.
 */
package app.mine.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.ChangePhoneActivity;

import app.http.ApiCallback;
import app.mine.model.ItemState;
import app.util2.CryptoUtil;
import b.v.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class PhoneBindCallback extends ApiCallback<String> {

	public final ChangePhoneHolder holder;

	public PhoneBindCallback(ChangePhoneHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onMessage(String message) {
		ChangePhoneActivity view = (ChangePhoneActivity) holder.target.presenter.getView();
		int tips = view.changeType == 4 ? R.string.toast_bind_phone_fail_msg : R.string.toast_un_bind_phone_fail_msg;
		CryptoUtil.showToast(view.getBaseContext(), tips);
	}

	@Override
	public void onEmpty() {
		ChangePhoneActivity view = (ChangePhoneActivity) holder.target.presenter.getView();
	}

	@Override
	public void onData(String data) {
		ChangePhoneActivity view = (ChangePhoneActivity) holder.target.presenter.getView();
		Context baseContext = view.getBaseContext();
		// 新绑定手机号码成功或者解绑定手机号码成功
		ItemState state;
		// Binding locks the entered number and sets changeType to 5 so the next action unbinds.
		// Unbinding reopens an empty field and sets it back to 4.
		if (view.changeType == 4) {
			CryptoUtil.showToast(baseContext, R.string.toast_bind_phone_success_msg);
			// Only the bind state, ItemState(2), carries the number in name; the unbind state
			// ItemState(1) leaves name unset.
			state = new ItemState(2);
			state.name = view.phoneEdit.getText().toString();
			view.commonTitle.setText(view.getString(R.string.un_bind_phone_toolbar));
			view.phoneEdit.setClickable(false);
			view.phoneEdit.setEnabled(false);
			view.changeType = 5;
		} else {
			CryptoUtil.showToast(baseContext, R.string.toast_un_bind_phone_success_msg);
			state = new ItemState(1);
			view.commonTitle.setText(view.getString(R.string.bind_phone_toolbar));
			view.phoneEdit.setClickable(true);
			view.phoneEdit.setEnabled(true);
			view.phoneEdit.setText("");
			view.changeType = 4;
		}
		view.codeEdit.setText("");
		EventBus.getDefault().post(state);
		SharedPreferences.Editor editor = AppUtils.getPreferences().edit();
		// phone_state is written as true after either outcome, binding or unbinding.
		editor.putBoolean("phone_state", true);
		editor.apply();
	}
}
