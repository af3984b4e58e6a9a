/*
 * Supplies a new DownloadPresenter, built with this presenter, as the BaseModel it works with.
 */
package app.login.task;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.callback.DownloadPresenter;

public class CategoryTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new DownloadPresenter(this);
    }
}
