/*
 * Adapts an ApiSubscriber over a BaseBean-wrapped CommonBean to an ApiCallback. Success passes the
 * inner data to onData, failure passes only the message to onMessage, and the finally hook calls
 * onEmpty.
 */
package app.open.service.data;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.open.bean.OpenServiceBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class OpenServiceRequestCallback  extends ApiSubscriber<BaseBean<CommonBean<OpenServiceBean>>> {
    public final ApiCallback callback;

    public OpenServiceRequestCallback(OpenServiceRepository repository, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<CommonBean<OpenServiceBean>> bean) {
        // Unwraps one level, so the callback receives the CommonBean and not the BaseBean around
        // it.
        callback.onData(bean.getData());
    }

    @Override
    public void onApiFailure(int errorCode, String errorMessage) {
        callback.onMessage(errorMessage);
    }

    @Override
    public void onFinally() {
        callback.onEmpty();
    }

}
