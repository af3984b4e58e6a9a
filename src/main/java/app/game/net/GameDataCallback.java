/*
 * Forwards the outcome of a single-game request to its ApiCallback delegate. The GameBean inside a
 * successful BaseBean goes to onData, and a failure's message goes to onMessage without its code.
 * onFinally calls the delegate's onEmpty.
 */
package app.game.net;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.GameBean;

public class GameDataCallback extends ApiSubscriber<BaseBean<GameBean>> {
    public final ApiCallback delegate;

    public GameDataCallback(CallbackSingleton singleton, ApiCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onApiSuccess(BaseBean<GameBean> data) {
        delegate.onData(data.getData());
    }

    @Override
    public void onApiFailure(int errCode, String msg) {
        this.delegate.onMessage(msg);
    }

    @Override
    public void onFinally() {
        this.delegate.onEmpty();
    }
}
