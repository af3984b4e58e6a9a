package d.d.a.f;

/**
 * Answer of a third-party sign-in: the data on success, or the failure's code and message.
 */
public interface ResultCallback<T> {

    void onSuccess(T data);

    void onFailure(int code, String result);
}
