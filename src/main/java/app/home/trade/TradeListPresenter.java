/*
 * Model for the trade list, typed to CommonBean of TradeBean. It passes the StatsExportTask
 * straight to BaseModel and adds nothing of its own.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.task.stats.StatsExportTask;

public class TradeListPresenter extends BaseModel<StatsExportTask, CommonBean<TradeBean>> {

    public TradeListPresenter(StatsExportTask presenter) {
        super(presenter);
    }
}
