/*
 * Supplies a SafeSettingPresenter, built with this object, as the BaseModel returned by
 * createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.SafeSettingPresenter;

public class NoticeViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new SafeSettingPresenter(this);
    }
}
