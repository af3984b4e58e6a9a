/*
 * Handles the final result of changing the second password on TwoPasswordReviseActivity, and is
 * created by PasswordSubmitCallback once the encrypted password is sent. A true result toasts
 * success and posts ItemState(0) on the default EventBus. A false result toasts failure and greys
 * out and disables the submit button. An empty reply clears both password fields, hides their
 * delete icons and disables submit. Error messages only toast.
 */
package app.mine.presenter;

import android.view.View;

import app.http.ApiCallback;
import app.mine.model.ItemState;
import app.util2.CryptoUtil;
import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.TwoPasswordReviseActivity;

public class PasswordReviseCallback extends ApiCallback<Boolean> {
    public final PasswordHolder holder;

    public PasswordReviseCallback(PasswordHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String msg) {
        TwoPasswordReviseActivity activity = (TwoPasswordReviseActivity) holder.request.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(),msg);
    }

    @Override
    public void onEmpty() {
        TwoPasswordReviseActivity activity = (TwoPasswordReviseActivity) holder.request.presenter.getView();
        activity.password.setText(null);
        activity.passwordDelete.setVisibility(View.GONE);
        activity.passwordDetermine.setText(null);
        activity.passwordDetermineDelete.setVisibility(View.GONE);
        activity.commonSubmit.setClickable(false);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
    }

    @Override
    public void onData(Boolean data) {
        TwoPasswordReviseActivity activity = (TwoPasswordReviseActivity) holder.request.presenter.getView();
        if (data) {
            CryptoUtil.showToast(activity.getBaseContext(),R.string.toast_two_password_modify_success_msg);
            // Subscribers receive state code 0; nothing on the activity is changed on success.
            ItemState updateEvent = new ItemState(0);
            org.greenrobot.eventbus.EventBus.getDefault().post(updateEvent);
        } else {
            CryptoUtil.showToast(activity.getBaseContext(),R.string.toast_two_password_modify_fail_msg);
            // On failure the typed passwords are kept, unlike onEmpty, but submit is still
            // disabled and greyed.
            activity.commonSubmit.setClickable(false);
            activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
        }
    }
}
