/*
 * Provides one shared instance, created lazily on the first request.
 */
package home.callbacks;

public class RequestManager {

    public static RequestManager instance;

    public static RequestManager getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test keeps two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

}
