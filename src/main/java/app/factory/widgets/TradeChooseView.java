/*
 * Supplies a TradeChooseModel, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.widgets;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.trade.page.TradeChooseModel;

public class TradeChooseView extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new TradeChooseModel(this);
    }
}
