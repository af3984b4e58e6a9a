/*
 * Supplies a ChangePhoneRequest, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.ChangePhoneRequest;

public class AudioViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new ChangePhoneRequest(this);
    }
}
