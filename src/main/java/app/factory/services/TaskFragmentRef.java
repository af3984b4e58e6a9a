/*
 * Supplies a TaskPresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.services;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.task.presenter.TaskPresenter;

public class TaskFragmentRef extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new TaskPresenter(this);
    }
}
