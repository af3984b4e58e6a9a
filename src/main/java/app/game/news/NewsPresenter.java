/*
 * Pairs a ContentChartTask with BaseModel for a CommonBean<InformationBean> result; NewsCallback
 * reaches its view through this presenter.
 */
package app.game.news;

import app.base.BaseModel;
import app.task.content.ContentChartTask;
import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.model.home.bean.CommonBean;

public class NewsPresenter extends BaseModel<ContentChartTask, CommonBean<InformationBean>> {


    public NewsPresenter(ContentChartTask chartTask) {
        super(chartTask);
    }

}
