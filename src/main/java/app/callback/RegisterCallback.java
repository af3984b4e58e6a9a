/*
 * Completes registration from RegisterActivity, reached as a CouponTask and its view. On a server
 * message it shows the text and reports a failed registration to ActionUtils. On data it reports
 * success, saves the member, marks the user logged in and finishes every open activity in
 * MvpActivity.activities. Members not yet certified are then sent to RealNameActivity. An empty
 * result sets ApiSigner's apkInfo data to null.
 */
package app.callback;

import android.app.Activity;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;
import com.qq.gdt.action.ActionUtils;

import app.base.MvpActivity;
import app.http.ApiCallback;
import app.login.task.CouponTask;
import app.util2.ApiSigner;
import app.util2.CryptoUtil;

import b.v.AppUtils;

import java.util.Iterator;
import java.util.Objects;

public class RegisterCallback extends ApiCallback<MemberBean> {
    public final RegisterContext holder;

    public RegisterCallback(RegisterContext holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        CouponTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        RegisterActivity registerActivity = (RegisterActivity) presenter.getView();
        Objects.requireNonNull(registerActivity);
        CryptoUtil.showToast(registerActivity.getBaseContext(), message);
        ActionUtils.onRegister(registerActivity.registerType, false);
    }

    @Override
    public void onEmpty() {

        CouponTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        RegisterActivity registerActivity = (RegisterActivity) presenter.getView();
        Objects.requireNonNull(registerActivity);

        ApiSigner.getInstance().apkInfo.setData(null);

    }

    @Override
    public void onData(MemberBean data) {
        CouponTask presenter = holder.presenter.presenter;
        Objects.requireNonNull(presenter);
        RegisterActivity registerActivity = (RegisterActivity) presenter.getView();
        Objects.requireNonNull(registerActivity);
        // The success report goes out before the member is saved, so it is sent even if saving
        // throws.
        ActionUtils.onRegister(registerActivity.registerType, true);

        AppUtils.saveMember(data);
        AppUtils.setLogin(true);
        CryptoUtil.showToast(registerActivity.getBaseContext(), R.string.register_success_text);
        // Each listed activity that is not already finishing is finished, which can include
        // RegisterActivity itself; the navigation below is still started from it.
        Iterator<Activity> iterator = MvpActivity.activities.iterator();
        while (iterator.hasNext()) {
            Activity activity1 = iterator.next();
            if (!activity1.isFinishing()) {
                activity1.finish();
            }
        }
        // Certified members get no further screen after the activities are closed.
        if (!data.isMember_certify()) {
            registerActivity.navigateTo(RealNameActivity.class);
        }
    }
}
