/*
 * Passes a banner list response to an ApiCallback. On success the unwrapped CommonBean payload
 * goes to onData, and on failure only the message goes to onMessage.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.home.bean.BannerBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class BannerListObserver extends ApiSubscriber<BaseBean<CommonBean<BannerBean>>> {

    public final ApiCallback callback;

    public BannerListObserver(BannerApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<BannerBean>> data) {
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // The numeric code is dropped here, so the callback cannot tell failure kinds apart.
        callback.onMessage(message);
    }
}
