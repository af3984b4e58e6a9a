/*
 * Turns a response that wraps a CommonBean of GameBean into callback calls: data on success, the
 * message on failure, and onEmpty in the finally hook.
 */
package app.trade.role.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class GameListRequest extends ApiSubscriber<BaseBean<CommonBean<GameBean>>> {

    public final ApiCallback callback;

    public GameListRequest(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<GameBean>> data) {
        // The callback receives the CommonBean itself, not the outer BaseBean.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int error, String message) {
        // The error code is discarded here.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }

}
