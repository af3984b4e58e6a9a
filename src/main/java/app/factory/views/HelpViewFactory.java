/*
 * Supplies an EmptyResultRequest, built with this object, as the BaseModel returned by
 * createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.EmptyResultRequest;

public class HelpViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new EmptyResultRequest(this);
    }
}
