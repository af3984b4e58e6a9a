/*
 * Provides a new GiftModel, bound to this presenter, as its BaseModel.
 */
package app.task.stats;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.home.trade.GiftModel;

public class StatsTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new GiftModel(this);
    }

}
