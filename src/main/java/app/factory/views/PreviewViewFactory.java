/*
 * Supplies a GiftPresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.GiftPresenter;

public class PreviewViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new GiftPresenter(this);
    }
}
