/*
 * Base for presenters that reach their view through a weak reference set by the owning screen;
 * getView returns null before attachment, after detachment, or once the view is collected.
 */
package app.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V, M extends BaseModel, contract> {
    public WeakReference<V> viewRef;

    public abstract M createModel();

    public BasePresenter() {
        createModel();
    }

    public V getView() {
        WeakReference<V> weakReference = this.viewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }
}
