/*
 * Forwards a single CommentBean result to an ApiCallback. Success unwraps BaseBean's data, failure
 * sends only the message, and onFinally calls onEmpty.
 */
package mine.request;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.mine.bean.CommentBean;

import app.http.ApiCallback;
import app.http.ApiSubscriber;

public class CommentCallback extends ApiSubscriber<BaseBean<CommentBean>> {

    // 成员回调
    public final ApiCallback callback;

    // 构造方法
    public CommentCallback(CommentRequestManager manager, ApiCallback callback) {
        this.callback = callback;
    }

    /**
     * The receiving ApiCallback must be typed for CommentBean, because the raw field lets any type
     * through.
     */
    @Override
    public void onApiSuccess(BaseBean<CommentBean> obj) {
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
