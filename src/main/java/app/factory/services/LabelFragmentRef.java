/*
 * Supplies a LabelPresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.services;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.task.presenter.LabelPresenter;

public class LabelFragmentRef extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new LabelPresenter(this);
    }
}
