/*
 * Binds the information views' task as presenter and keeps the DataSource singleton in repository,
 * which the label callback passes to the list observer.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.home.api.DataSource;
import app.task.stats.StatsDetailTask;

public class InformationModel extends BaseModel<StatsDetailTask, CommonBean<InformationBean>> {

    public final DataSource repository;

    public InformationModel(StatsDetailTask presenter) {
        super(presenter);
        repository = DataSource.getInstance();
    }

}
