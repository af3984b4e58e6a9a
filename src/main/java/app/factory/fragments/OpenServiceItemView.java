/*
 * Supplies an OpenServicePresenter, built with this object, as the BaseModel returned by
 * createModel.
 */
package app.factory.fragments;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.open.service.OpenServicePresenter;

public class OpenServiceItemView extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new OpenServicePresenter(this);
    }
}
