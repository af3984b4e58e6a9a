/*
 * Passes a user info response to an ApiCallback.
 */
package app.home.api;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.mine.bean.UserInfoBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class UserInfoObserver extends ApiSubscriber<BaseBean<UserInfoBean>> {

    public final ApiCallback callback;

    public UserInfoObserver(TradeApi api, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<UserInfoBean> data) {
        // onData receives the unwrapped UserInfoBean.
        callback.onData(data.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // On failure only the message is passed; the code is dropped.
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        // onEmpty is called from onFinally so the caller can tell the request is done.
        callback.onEmpty();
    }
}
