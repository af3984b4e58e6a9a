/*
 * Lazily creates the shared instance on the first call, checking for null both before and inside a
 * lock on the class.
 */
package app.game.net;

public class CallbackSingleton {
    public static CallbackSingleton instance;

    public static CallbackSingleton getInstance() {
        if (instance == null) {
            synchronized (CallbackSingleton.class) {
                if (instance == null)
                    instance = new CallbackSingleton();
            }
        }
        return instance;
    }
}
