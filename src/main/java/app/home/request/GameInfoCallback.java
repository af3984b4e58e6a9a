/*
 * Subscriber for a BaseBean<GameBean> response: the game bean goes to the listener's onData, the
 * failure message to onMessage, and onFinally to onEmpty.
 */
package app.home.request;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.GameBean;

/**
 * 游戏信息加载请求回调
 */
public class GameInfoCallback extends ApiSubscriber<BaseBean<GameBean>> {

    public final ApiCallback listener;

    public GameInfoCallback(CallbackFactory factory, ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onApiSuccess(BaseBean<GameBean> bean) {
        listener.onData(bean.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // The failure code is dropped; only the message is passed on.
        listener.onMessage(message);
    }

    @Override
    public void onFinally() {
        listener.onEmpty();
    }
}
