/*
 * Forwards a Boolean API result to an ApiCallback: unwrapped data on success, message only on
 * failure, and onEmpty from onFinally.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class BooleanFlagCallback extends ApiSubscriber<BaseBean<Boolean>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public BooleanFlagCallback(VersionManager manager, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(BaseBean<Boolean> obj) {
        // 请求成功
        callback.onData(obj.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // 请求失败
        callback.onMessage(message);
    }

    /**
     * Callers such as GiftListCallback stop their spinners in onEmpty, so it runs from here.
     */
    @Override
    public void onFinally() {
        // 请求完成
        callback.onEmpty();
    }
}
