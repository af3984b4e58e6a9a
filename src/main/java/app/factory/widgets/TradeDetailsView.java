/*
 * Supplies a TradeDetailsModel, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.widgets;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.trade.page.TradeDetailsModel;

public class TradeDetailsView extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new TradeDetailsModel(this);
    }
}
