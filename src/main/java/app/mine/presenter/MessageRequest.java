/*
 * Model for the message screens, bound to a ListViewFactory presenter, which also exposes the
 * single shared ModuleHolder and creates it on first use.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.ListViewFactory;
import mine.request.ModuleHolder;

public class MessageRequest extends BaseModel<ListViewFactory, Object> {
    public final ModuleHolder repository;

    public MessageRequest(ListViewFactory presenter) {
        super(presenter);
        // lazily create the shared instance (double-checked locking)
        if (ModuleHolder.instance == null) {
            synchronized (ModuleHolder.class) {
                if (ModuleHolder.instance == null) {
                    ModuleHolder.instance = new ModuleHolder();
                }
            }
        }
        // Reads the shared instance, so requests built after it exists hold the same repository.
        repository = ModuleHolder.instance;
    }

}
