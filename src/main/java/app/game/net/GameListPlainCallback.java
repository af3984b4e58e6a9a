/*
 * Makes the same three forwards as GameListCallback for the same paged CommonBean<GameBean>
 * payload. The unwrapped data goes to onData, the failure message goes to onMessage, and onFinally
 * calls onEmpty. Unlike GameDataPlainCallback, this variant does reach onEmpty.
 */
package app.game.net;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;

public class GameListPlainCallback extends ApiSubscriber<BaseBean<CommonBean<GameBean>>> {
    public final ApiCallback delegate;

    public GameListPlainCallback(CallbackSingleton singleton, ApiCallback delegate) {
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
