/*
 * Supplies a UserInfoPresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.UserInfoPresenter;

public class VideoViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new UserInfoPresenter(this);
    }
}
