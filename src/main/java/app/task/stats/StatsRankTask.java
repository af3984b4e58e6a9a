/*
 * Provides a new RecommendModel, bound to this presenter, as its BaseModel.
 */
package app.task.stats;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.home.trade.RecommendModel;

public class StatsRankTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new RecommendModel(this);
    }
}
