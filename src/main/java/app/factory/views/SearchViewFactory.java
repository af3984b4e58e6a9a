/*
 * Supplies a TradeListRequest, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.TradeListRequest;

public class SearchViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new TradeListRequest(this);
    }
}
