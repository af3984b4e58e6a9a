/*
 * Forwards a SafeSettingBean result to an ApiCallback. Success passes the unwrapped data, failure
 * passes only the message, and onFinally calls onEmpty.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.mine.bean.SafeSettingBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class SafeSettingCallback extends ApiSubscriber<BaseBean<SafeSettingBean>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public SafeSettingCallback(VersionManager manager, ApiCallback callback) {
        this.callback = callback;
    }

    /**
     * The receiver must accept a SafeSettingBean, because the raw callback does not check the
     * type.
     */
    @Override
    public void onApiSuccess(BaseBean<SafeSettingBean> obj) {
        // 请求成功
        callback.onData(obj.getData());
    }

    @Override
    public void onApiFailure(int code, String message) {
        // 请求失败
        callback.onMessage(message);
    }

    @Override
    public void onFinally() {
        // 请求完成
        callback.onEmpty();
    }
}
