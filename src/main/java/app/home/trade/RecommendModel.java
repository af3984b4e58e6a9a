/*
 * Binds the recommend views' task as presenter for both recommend callbacks, which read the
 * fragment through it; it holds no API reference.
 */
package app.home.trade;

import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.task.stats.StatsRankTask;

public class RecommendModel extends BaseModel<StatsRankTask, CommonBean<GameBean>> {

    public RecommendModel(StatsRankTask presenter) {
        super(presenter);
    }

}
