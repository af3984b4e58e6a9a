/*
 * Supplies a BoolPresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.BoolPresenter;

public class CommentViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new BoolPresenter(this);
    }
}
