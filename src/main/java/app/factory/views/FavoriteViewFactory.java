/*
 * Supplies a QuestionRevisePresenter, built with this object, as the BaseModel returned by
 * createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.QuestionRevisePresenter;

public class FavoriteViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new QuestionRevisePresenter(this);
    }
}
