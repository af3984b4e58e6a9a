/*
 * Handles the reply to a change-phone request on the ChangePhoneActivity, which is reached through
 * holder.target.presenter.getView(). A message becomes a toast. An empty reply does nothing
 * visible. A successful reply queues a delayed message on the activity's countdownHandler.
 */
package app.mine.presenter;

import app.http.ApiCallback;
import app.util2.CryptoUtil;
import com.syvotor.platform.module.mine.activity.ChangePhoneActivity;

public class ChangePhoneCallback extends ApiCallback<Boolean> {
    public final ChangePhoneHolder holder;

    public ChangePhoneCallback(ChangePhoneHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onMessage(String msg) {
        ChangePhoneActivity activity = (ChangePhoneActivity) holder.target.presenter.getView();
        CryptoUtil.showToast(activity.getBaseContext(),msg);
    }

    @Override
    public void onEmpty() {
        ChangePhoneActivity activity = (ChangePhoneActivity) holder.target.presenter.getView();
    }

    @Override
    public void onData(Boolean data) {
        ChangePhoneActivity activity = (ChangePhoneActivity) holder.target.presenter.getView();
        // obtainMessage(1, countdownSeconds, 0) sets what to 1 and arg1 to the current
        // countdownSeconds, and the handler receives it after 1000 ms.
        activity.countdownHandler.sendMessageDelayed(activity.countdownHandler.obtainMessage(1,
                activity.countdownSeconds, 0), 1000);
    }
}
