/*
 * Supplies a new TradeListPresenter, built with this presenter, as the BaseModel it works with.
 */
package app.task.stats;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.home.trade.TradeListPresenter;

public class StatsExportTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new TradeListPresenter(this);
    }
}
