/*
 * Pairs a ContentBannerTask with BaseModel for a CommonBean<TradeBean> result; TradeCallback
 * reaches its view through this presenter.
 */
package app.game.news;

import app.base.BaseModel;
import app.task.content.ContentBannerTask;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.model.home.bean.CommonBean;

public class TradePresenter extends BaseModel<ContentBannerTask, CommonBean<TradeBean>> {

    public TradePresenter(ContentBannerTask bannerTask) {
        super(bannerTask);
    }
}
