/*
 * Relays a single-game response to its delegate, handing the unwrapped GameBean to onData and a
 * failure's message to onMessage. It overrides only those two methods, so nothing in it calls the
 * delegate's onEmpty.
 */
package app.game.net;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.GameBean;

public class GameDataPlainCallback extends ApiSubscriber<BaseBean<GameBean>> {
    public final ApiCallback delegate;

    public GameDataPlainCallback(CallbackSingleton singleton, ApiCallback delegate) {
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

}
