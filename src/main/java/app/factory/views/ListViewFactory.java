/*
 * Supplies a MessageRequest, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.MessageRequest;

public class ListViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new MessageRequest(this);
    }
}
