/*
 * Reacts to the final Boolean outcome of a password change on the PasswordReviseActivity screen;
 * PasswordReviseSubmitCallback creates it after the encrypted password is sent. True shows a
 * success toast and posts an ItemState event. False shows a failure toast and disables the submit
 * button. An empty result clears both password fields and greys out the button.
 */
package app.mine.presenter;

import android.app.Activity;
import android.view.View;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.PasswordReviseActivity;

import app.http.ApiCallback;
import app.mine.model.ItemState;
import app.util2.CryptoUtil;

/**
 * Handles the password-change result. The view behind holder.presenter.presenter must be a
 * PasswordReviseActivity, or the casts throw.
 */
public class PasswordReviseResultCallback extends ApiCallback<Boolean> {

    public final PasswordRevisePresenterHolder holder;

    public PasswordReviseResultCallback(PasswordRevisePresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        Activity activity = (PasswordReviseActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        PasswordReviseActivity activity = ((PasswordReviseActivity) holder.presenter.presenter.getView());
        // 清空编辑框的输入内容
        activity.password.setText(null);
        activity.passwordDelete.setVisibility(View.GONE);
        activity.passwordDetermine.setText(null);
        activity.passwordDetermineDelete.setVisibility(View.GONE);
        // 设置按钮为不可点击
        activity.commonSubmit.setClickable(false);
        activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
    }

    @Override
    public void onData(Boolean data) {
        PasswordReviseActivity activity = ((PasswordReviseActivity) holder.presenter.presenter.getView());
        // data is unboxed here, so a null Boolean throws NullPointerException instead of taking
        // either branch.
        if (data) {
            // On success, ItemState(0) goes out on the default EventBus for subscribers elsewhere;
            // this callback changes no views in that branch.
            CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_password_modify_success_msg);
            // 修改成功，发送通知事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new ItemState(0));
        } else {
            CryptoUtil.showToast(activity.getBaseContext(), R.string.toast_password_modify_fail);
            // 设置按钮为不可点击
            activity.commonSubmit.setClickable(false);
            activity.commonSubmit.setBackgroundResource(R.drawable.common_grey_circle_shape);
        }
    }
}
