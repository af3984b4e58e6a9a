/*
 * Supplies a TradeRequest, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.TradeRequest;

public class ProfileViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new TradeRequest(this);
    }
}
