/*
 * Observer for API calls that turns results into onApiSuccess or onApiFailure. It holds one
 * upstream Disposable, set once in onSubscribe and cleared by dispose. onNext judges BaseBean
 * replies by their code, while onError maps exceptions to a code and message. Both terminal events
 * run onFinally first, so subclasses can release state there.
 */
package app.http;

import android.util.Log;

import com.syvotor.platform.http.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ConnectException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

public abstract class ApiSubscriber<T> implements Observer<T>, Disposable {

    /**
     * Holds the upstream Disposable, or the DISPOSED marker after dispose, which makes any later
     * subscription get disposed at once.
     */
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();
    public String tag = "ApiSubscriber";


    @Override
    public final void dispose() {
        DisposableHelper.dispose(subscription);
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable next) {
        /* 只允许订阅一次, 重复订阅时取消新的订阅并上报错误 */
        Class<?> clazz = getClass();
        Objects.requireNonNull(next, "next is null");
        if (!subscription.compareAndSet(null, next)) {
            next.dispose();
            // A subscription that arrives after dispose is expected and is only disposed; any
            // other repeat is reported to the RxJava error handler.
            if (subscription.get() != DisposableHelper.DISPOSED) {
                String name = clazz.getName();
                ProtocolViolationException exception = new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please" + " create a fresh instance of " + name + " and subscribe that to the target source instead.");
                RxJavaPlugins.onError(exception);
            }
        }
    }

    @Override
    public void onComplete() {
        onFinally();
    }

    @Override
    public void onError(Throwable e) {
        onFinally();
        int errCode;
        String errMsg;
        // ConnectException maps to 403, and any exception other than HttpException maps to 405,
        // each with the exception message; an HttpException passes on its own status code and
        // message.
        if (e instanceof ConnectException) {
            errCode = 403;
            errMsg = e.getMessage();
        } else if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            errCode = exception.code();
            errMsg = exception.message();
        } else {
            errCode = 405;
            errMsg = e.getMessage();
        }
        onApiFailure(errCode, errMsg);
    }

    @Override
    public void onNext(T data) {
        // Payloads that are not BaseBean reach neither callback.
        if (data instanceof BaseBean) {
            Log.e(tag, data.toString());
            // A 2000 reply with null data counts as a failure and reaches onApiFailure with code
            // 2000 and the reply's message.
            BaseBean obj = (BaseBean) data;
            // 1050、1076、1085 以及带数据的 2000 都按成功处理
            if (obj.getCode() == 1050 || obj.getCode() == 1076 || obj.getCode() == 1085 || (obj.getData() != null && obj.getCode() == 2000)) {
                onApiSuccess(data);
            } else {
                onApiFailure(obj.getCode(), obj.getMsg());
            }
        }
    }


    public void onFinally() {

    }

    public abstract void onApiSuccess(T data);

    public abstract void onApiFailure(int code, String msg);

}
