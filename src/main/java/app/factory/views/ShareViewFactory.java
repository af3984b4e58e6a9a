/*
 * Supplies a MemberPresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.MemberPresenter;

public class ShareViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new MemberPresenter(this);
    }
}
