/*
 * Supplies an EmptyPresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.EmptyPresenter;

public class PhotoViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new EmptyPresenter(this);
    }
}
