/*
 * Supplies a PasswordRevisePresenter, built with this object, as the BaseModel returned by
 * createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.PasswordRevisePresenter;

public class HistoryViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new PasswordRevisePresenter(this);
    }
}
