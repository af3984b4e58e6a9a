/*
 * Shows the account security status on SafeSettingActivity. onData stores the SafeSettingBean in
 * the view and picks a label for each of password, phone, email, question and secret by whether
 * its state is 0. Only a bound phone or email also shows its value, and the phone is passed
 * through CryptoUtil.maskString. A failure ignores the message and resets all five labels to their
 * unbound or unset strings.
 */
package app.mine.presenter;

import com.syvotor.platform.R;
import com.syvotor.platform.model.mine.bean.SafeSettingBean;
import com.syvotor.platform.module.mine.activity.SafeSettingActivity;

import app.http.ApiCallback;
import app.util.StringUtils;
import app.util2.CryptoUtil;
import b.v.AppUtils;

public class SafeSettingCallback extends ApiCallback<SafeSettingBean> {
	public final SafeSettingHolder holder;

	public SafeSettingCallback(SafeSettingHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onMessage(String message) {
		SafeSettingActivity view = (SafeSettingActivity) holder.presenter.presenter.getView();
		// Email and phone fall back to the bind label and the other three to the not-set label,
		// matching the state-0 branches of onData.
		StringUtils.setTextFromResource(view,R.string.safe_bind_text,view.safeEmailState);
		StringUtils.setTextFromResource(view,R.string.safe_bind_text,view.safePhoneState);
		StringUtils.setTextFromResource(view,R.string.safe_no_setting,view.safePasswordState);
		StringUtils.setTextFromResource(view,R.string.safe_no_setting,view.safeQuestionState);
		StringUtils.setTextFromResource(view,R.string.safe_no_setting,view.safeSecretState);
	}

	@Override
	public void onEmpty() {
		holder.presenter.presenter.getView();
	}

	@Override
	public void onData(SafeSettingBean info) {
		SafeSettingActivity view = (SafeSettingActivity) holder.presenter.presenter.getView();
		view.safeSettingBean = info;

		// Any nonzero state counts as set; for example, a phone_state of 1 or 2 both show the
		// modify label and the masked number.
		if (info.getPassword_state()==0){
			view.safePasswordState.setText(AppUtils.getString(view.getBaseContext(), R.string.safe_no_setting));
		}else {
			view.safePasswordState.setText(AppUtils.getString(view.getBaseContext(),R.string.safe_revise_password));
		}

		// When a state is 0, safePhone and safeEmail keep whatever text they already had.
		if (info.getPhone_state()==0){
			view.safePhoneState.setText(AppUtils.getString(view.getBaseContext(),R.string.safe_bind_text));
		}else {
			StringUtils.setTextFromResource(view, R.string.safe_modify_bind, view.safePhoneState);
			view.safePhone.setText(CryptoUtil.maskString(info.getPhone_content()));
		}

		if (info.getEmail_state()==0){
			view.safeEmailState.setText(AppUtils.getString(view.getBaseContext(),R.string.safe_bind_text));
		}else {
			StringUtils.setTextFromResource(view,R.string.safe_modify_bind,view.safeEmailState);
			view.safeEmail.setText(info.getEmail_content());
		}

		if (info.getQuestion_state()==0){
			view.safeQuestionState.setText(AppUtils.getString(view.getBaseContext(),R.string.safe_no_setting));
		}else {
			view.safeQuestionState.setText(AppUtils.getString(view.getBaseContext(),R.string.safe_modify_question));
		}

		if (info.getSecret_state()==0){
			view.safeSecretState.setText(AppUtils.getString(view.getBaseContext(),R.string.safe_no_setting));
		}else {
			view.safeSecretState.setText(AppUtils.getString(view.getBaseContext(),R.string.safe_revise_password));
		}
	}
}
