/*
 * Supplies a DownloadPresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.DownloadPresenter;

public class ToolbarViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new DownloadPresenter(this);
    }
}
