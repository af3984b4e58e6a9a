/*
 * Pairs the task that owns the banner view with the banner API singleton, so banner callbacks
 * reach the view through presenter and keep the API at hand in repository.
 */
package app.home.trade;

import com.syvotor.platform.model.home.bean.BannerBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.home.api.BannerApi;
import app.task.stats.StatsChartTask;

public class BannerModel extends BaseModel<StatsChartTask, CommonBean<BannerBean>> {

    public final BannerApi repository;

    public BannerModel(StatsChartTask presenter) {
        super(presenter);
        repository = BannerApi.getInstance();
    }
}
