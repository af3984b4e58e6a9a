/*
 * Turns a response that wraps a CommonBean of TradeBean into callback calls: the inner data on
 * success, the message on failure, and onEmpty in the finally hook.
 */
package app.trade.role.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class TradeListRequest extends ApiSubscriber<BaseBean<CommonBean<TradeBean>>> {

    public final ApiCallback callback;

    public TradeListRequest(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<TradeBean>> data) {
        // getData unwraps BaseBean, so onData sees the CommonBean.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int error, String message) {
        // Only the message reaches the callback; the code is dropped.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }

}
