/*
 * Unwraps a BaseBean of paged InformationBean items and feeds the CommonBean to its delegate's
 * onData. Failures reach onMessage without the error code, and onFinally calls onEmpty.
 * NewsCallback takes this payload type; as the delegate, it would fill the news list and then end
 * its refresh or load-more state.
 */
package app.game.net;

import app.http.ApiCallback;
import app.http.ApiSubscriber;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.model.home.bean.CommonBean;

public class GameInfoCallback extends ApiSubscriber<BaseBean<CommonBean<InformationBean>>> {
    public final ApiCallback delegate;

    public GameInfoCallback(CallbackSingleton singleton, ApiCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<InformationBean>> data) {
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
