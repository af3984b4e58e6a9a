/*
 * Turns a trade details response into callback calls: the details bean on success, the failure
 * message, and onEmpty in the finally hook.
 */
package app.trade.role.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.trade.bean.TradeDetailsBean;

import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class TradeDetailsRequest extends ApiSubscriber<BaseBean<TradeDetailsBean>> {

    public final ApiCallback callback;

    public TradeDetailsRequest(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<TradeDetailsBean> data) {
        // The callback gets the inner TradeDetailsBean, without the BaseBean wrapper.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int error, String message) {
        // The numeric code is not passed on.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }

}
