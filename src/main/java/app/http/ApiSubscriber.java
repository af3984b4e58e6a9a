package app.http;

import android.util.Log;

import com.syvotor.platform.http.BaseBean;

import e.a.h_2;
import e.a.l.b_2;

import java.net.ConnectException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;

public abstract class ApiSubscriber implements h_2, b_2 {

    public final AtomicReference<b_2> subscription = new AtomicReference<>();
    public String tag = "ApiSubscriber";


    @Override
    public final void b() {
        e.a.o.a.b_2.a(subscription);
    }

    @Override
    public final void e(b_2 next) {
        /* 只允许订阅一次, 重复订阅时取消新的订阅并上报错误 */
        Class<?> clazz = getClass();
        Objects.requireNonNull(next, "next is null");
        if (!subscription.compareAndSet(null, next)) {
            next.b();
            if (subscription.get() != e.a.o.a.b_2.DISPOSED) {
                String name = clazz.getName();
                e.a.m.c_2 exception = new e.a.m.c_2("It is not allowed to subscribe with a(n) " + name + " multiple times. Please" + " create a fresh instance of " + name + " and subscribe that to the target source instead.");
                e.a.p.a_2.d(exception);
            }
        }
    }

    @Override
    public void a() {
        onFinally();
    }

    @Override
    public void c(Throwable e) {
        onFinally();
        int errCode;
        String errMsg;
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
    public void d(Object data) {
        if (data instanceof BaseBean) {
            Log.e(tag, data.toString());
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

    public abstract void onApiSuccess(Object data);

    public abstract void onApiFailure(int code, String msg);

}
