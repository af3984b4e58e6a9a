/*
 * Passes an information details response to an ApiCallback.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.home.bean.InformationDetailsBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class InformationDetailsObserver extends ApiSubscriber<BaseBean<InformationDetailsBean>> {

    public final ApiCallback callback;

    public InformationDetailsObserver(DataSource api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<InformationDetailsBean> data) {
        // The unwrapped InformationDetailsBean is what the callback's onData receives.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // Only the failure message is forwarded to onMessage.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        // onEmpty is called from onFinally, so the caller can see that the request has finished.
        callback.onEmpty();
    }
}
