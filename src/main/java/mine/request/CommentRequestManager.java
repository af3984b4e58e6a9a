/*
 * Creates one CommentRequestManager lazily on the first getInstance call, using double-checked
 * locking.
 */
package mine.request;

public class CommentRequestManager {

    // 持有对象
    public static CommentRequestManager instance;

    // 持有类缓存
    public static CommentRequestManager getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (CommentRequestManager.class) {
                if (instance == null) {
                    instance = new CommentRequestManager();
                }
            }
        }
        return instance;
    }

}
