/*
 * Lazily builds one shared CallbackHub the first time getInstance finds the field null, checking
 * again while holding the class lock.
 */
package app.http.callback;

public class CallbackHub {

    public static CallbackHub instance;

    public CallbackHub() {
        super();
    }

    public static CallbackHub getInstance() {
        if (instance == null) {
            synchronized (CallbackHub.class) {
                if (instance == null) {
                    instance = new CallbackHub();
                }
            }
        }
        return instance;
    }

}
