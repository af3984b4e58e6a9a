/*
 * Model for the information-details screen. It hands the StatsSummaryTask to BaseModel and keeps
 * the shared DataSource from getInstance for its requests.
 */
package app.home.trade;

import com.syvotor.platform.model.home.bean.InformationDetailsBean;

import app.base.BaseModel;
import app.home.api.DataSource;
import app.task.stats.StatsSummaryTask;

public class InformationDetailsPresenter extends BaseModel<StatsSummaryTask, InformationDetailsBean> {

    public final DataSource api;

    public InformationDetailsPresenter(StatsSummaryTask presenter) {
        super(presenter);
        api = DataSource.getInstance();
    }
}
