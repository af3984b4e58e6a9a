/*
 * Supplies an OpenServiceListPresenter, built with this object, as the BaseModel returned by
 * createModel.
 */
package app.factory.fragments;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.open.service.OpenServiceListPresenter;

public class OpenServiceListView extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new OpenServiceListPresenter(this);
    }
}
