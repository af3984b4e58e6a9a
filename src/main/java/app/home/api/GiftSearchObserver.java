/*
 * Passes a gift search response to an ApiCallback.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class GiftSearchObserver extends ApiSubscriber<BaseBean<CommonBean<GiftBean>>> {

    public final ApiCallback callback;

    public GiftSearchObserver(GiftApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<GiftBean>> data) {
        // onData receives the CommonBean payload rather than the whole BaseBean.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // The failure code is discarded and only the message text reaches the callback.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        // onEmpty follows from onFinally and marks the end of the search request.
        callback.onEmpty();
    }
}
