/*
 * Supplies a new InformationDetailsPresenter, built with this presenter, as the BaseModel it works
 * with.
 */
package app.task.stats;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.home.trade.InformationDetailsPresenter;

public class StatsSummaryTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new InformationDetailsPresenter(this);
    }
}
