/*
 * Binds a CategoryTask to BaseModel so callbacks reach it via presenter.presenter.
 */
package app.callback;

import app.base.BaseModel;
import app.login.task.CategoryTask;

public class DownloadPresenter extends BaseModel<CategoryTask, Object> {
    public DownloadPresenter(CategoryTask presenter) {
        super(presenter);
    }
}
