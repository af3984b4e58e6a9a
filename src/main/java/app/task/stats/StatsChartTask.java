/*
 * Provides a new BannerModel, bound to this presenter, as its BaseModel.
 */
package app.task.stats;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.home.trade.BannerModel;

public class StatsChartTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new BannerModel(this);
    }
}
