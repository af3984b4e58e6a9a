/*
 * Adapts a request for BaseBean<GameBasisBean> to an ApiCallback. Success passes the unwrapped
 * bean to onData, and failure passes only the message to onMessage, so the error code is dropped.
 * onFinally calls onEmpty.
 */
package app.game.net;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.game.bean.GameBasisBean;

public class GameBasisCallback extends ApiSubscriber<BaseBean<GameBasisBean>> {


    public final ApiCallback delegate;

    public GameBasisCallback(CallbackSingleton singleton, ApiCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onApiSuccess(BaseBean<GameBasisBean> data) {
        delegate.onData(data.getData());
    }

    @Override
    public void onApiFailure(int errCode, String msg) {
       delegate.onMessage(msg);
    }

    @Override
    public void onFinally() {
        this.delegate.onEmpty();
    }
}
