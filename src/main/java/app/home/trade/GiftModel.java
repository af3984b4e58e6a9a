/*
 * Binds the gift views' task as presenter for the gift callbacks; unlike the banner and
 * information models it holds no API reference.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.task.stats.StatsTask;

public class GiftModel extends BaseModel<StatsTask, CommonBean<GiftBean>> {

    public GiftModel(StatsTask presenter) {
        super(presenter);
    }

}
