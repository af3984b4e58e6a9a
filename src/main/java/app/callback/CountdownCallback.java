/*
 * Reacts to a response on the register screen, reaching the activity through
 * holder.presenter.presenter.getView() cast to RegisterActivity: a message is shown as a toast, an
 * empty response clears the data on the ApiSigner singleton's apkInfo, and data posts the first
 * countdown tick to the activity's countdownHandler.
 */
package app.callback;

import app.http.ApiCallback;
import app.util2.ApiSigner;
import app.util2.CryptoUtil;

import com.syvotor.platform.module.common.activity.RegisterActivity;

@SuppressWarnings("unchecked")
public class CountdownCallback extends ApiCallback<Boolean>{
    public final RegisterContext holder;

    public CountdownCallback(RegisterContext holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
        RegisterActivity activity = (RegisterActivity) holder.presenter.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(), message);
    }

    @Override
    public void onEmpty() {
        RegisterActivity activity = (RegisterActivity) holder.presenter.presenter.getView();
        ApiSigner.getInstance().apkInfo.setData(null);
    }

    @Override
    public void onData(Boolean aBoolean) {
        RegisterActivity activity = (RegisterActivity) holder.presenter.presenter.getView();
        // The posted message has what=1 and carries countdownSeconds as arg1, and it arrives after
        // 1000 ms; the Boolean payload itself is not read.
        activity.countdownHandler.sendMessageDelayed(activity.countdownHandler
                .obtainMessage(1, activity.countdownSeconds, 0), 1000L);
    }
}
