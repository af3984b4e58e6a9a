/*
 * Supplies a PasswordRequest, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.PasswordRequest;

public class AboutViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new PasswordRequest(this);
    }
}
