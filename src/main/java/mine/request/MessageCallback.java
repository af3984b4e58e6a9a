/*
 * Relays a paged MessageBean list, wrapped in CommonBean, to an ApiCallback. Success passes the
 * data, failure passes only the message, and onFinally calls onEmpty.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.mine.bean.MessageBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class MessageCallback extends ApiSubscriber<BaseBean<CommonBean<MessageBean>>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public MessageCallback(ModuleHolder holder, ApiCallback callback) {
        this.callback = callback;
    }

    /**
     * The callback is raw, so the receiver must expect CommonBean of MessageBean, or its own cast
     * fails.
     */
    @Override
    public void onApiSuccess(BaseBean<CommonBean<MessageBean>> obj) {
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
