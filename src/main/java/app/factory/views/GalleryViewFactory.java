/*
 * Supplies an EmptyRequest, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.EmptyRequest;

public class GalleryViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new EmptyRequest(this);
    }
}
