/*
 * Passes a paged game-list response to its delegate. onApiSuccess hands over the
 * CommonBean<GameBean> inside the BaseBean, onApiFailure passes the message alone, and onFinally
 * calls onEmpty. HallListCallback takes this payload type, and its onEmpty is where that list gets
 * redrawn.
 */
package app.game.net;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;

public class GameListCallback extends ApiSubscriber<BaseBean<CommonBean<GameBean>>> {
    public final ApiCallback delegate;

    public GameListCallback(CallbackSingleton singleton, ApiCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<GameBean>> data) {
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
