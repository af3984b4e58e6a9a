/*
 * Creates a CallbackFactory on the first getInstance call and returns the stored one after that;
 * the second null check runs while holding the class lock.
 */
package app.home.request;

/**
 * 请求回调接口对象单例工厂类
 */
public class CallbackFactory {

    public static CallbackFactory instance;

    public static CallbackFactory getInstance() {
        if (instance == null) {
            synchronized (CallbackFactory.class) {
                if (instance == null) {
                    instance = new CallbackFactory();
                }
            }
        }
        return instance;
    }
}
