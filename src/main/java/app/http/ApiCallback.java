/*
 * Callback base in which onData and onEmpty throw a NullPointerException unless overridden, while
 * the message and failure hooks do nothing.
 */
package app.http;

public class ApiCallback<T> {

    public void onData(T data) {
        throw null;
    }

    public void onEmpty() {
        throw null;
    }

    public void onMessage(String message) {
    }

    public void onFailure(int code, String message) {
    }

}
