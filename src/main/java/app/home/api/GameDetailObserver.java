/*
 * Passes a game detail response, wrapped in CommonBean, to an ApiCallback.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class GameDetailObserver extends ApiSubscriber<BaseBean<CommonBean<GameBean>>> {

    public final ApiCallback callback;

    public GameDetailObserver(BannerApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<GameBean>> data) {
        // Only the inner payload of the BaseBean reaches the callback, not the wrapper's own
        // fields.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        // onEmpty signals the end of the request whenever the subscriber's onFinally runs, after
        // success or failure alike.
        callback.onEmpty();
    }
}
