/*
 * Completes a member registration on the register screen. A failure is toasted and reported
 * through ActionUtils.onRegister as a failed register for the activity's registerType. Data stores
 * the member, sets the login flag, finishes every activity in MvpActivity.activities that is not
 * already finishing and, when isMember_certify() is false, opens real-name verification. An empty
 * response clears the data on the ApiSigner singleton's apkInfo.
 */
package app.callback;

import android.app.Activity;

import app.base.MvpActivity;
import app.http.ApiCallback;
import app.util2.ApiSigner;
import app.util2.CryptoUtil;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;
import com.qq.gdt.action.ActionUtils;

@SuppressWarnings("unchecked")
public class MemberRegisterCallback extends ApiCallback<MemberBean>{
    public final RegisterContext holder;

    public MemberRegisterCallback(RegisterContext holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onFailure(int state, String msg) {
        RegisterActivity activity = (RegisterActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), msg);
        ActionUtils.onRegister(activity.registerType, false);
    }

    @Override
    public void onEmpty() {
        RegisterActivity activity = (RegisterActivity) holder.presenter.presenter.getView();
        ApiSigner.getInstance().apkInfo.setData(null);
    }

    @Override
    public void onData(MemberBean data) {
        RegisterActivity activity = (RegisterActivity) holder.presenter.presenter.getView();
        // registerType is read from the activity here and in onFailure, so both outcomes are
        // reported under the same type.
        ActionUtils.onRegister(activity.registerType, true);
        b.v.AppUtils.saveMember(data);
        b.v.AppUtils.setLogin(true);
        CryptoUtil.showToast(activity.getBaseContext(), R.string.register_success_text);
        // Activities that are already finishing are skipped, so finish() is called only on entries
        // that are still live.
        for (Activity value : MvpActivity.activities) {
            if (value.isFinishing()) {
                continue;
            }
            value.finish();
        }

        // Real-name verification opens only when isMember_certify() is false, after the finish loop
        // has run.
        if (!data.isMember_certify()) {
            activity.navigateTo(RealNameActivity.class);
        }
    }
}
