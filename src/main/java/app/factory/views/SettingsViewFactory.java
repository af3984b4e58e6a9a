/*
 * Supplies a TaskRequest, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.TaskRequest;

public class SettingsViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new TaskRequest(this);
    }
}
