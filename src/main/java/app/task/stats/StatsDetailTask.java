/*
 * Supplies a new InformationModel, built with this presenter, as the BaseModel it works with.
 */
package app.task.stats;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.home.trade.InformationModel;

public class StatsDetailTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new InformationModel(this);
    }

}
