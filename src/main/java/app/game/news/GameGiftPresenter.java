/*
 * BaseModel over a ContentReviewTask whose result is a CommonBean page of GiftBean, passing the
 * task to the base constructor.
 */
package app.game.news;

import app.base.BaseModel;
import app.task.content.ContentReviewTask;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.home.bean.CommonBean;

/**
 * 游戏礼包列表数据加载数据层实现类
 */
public class GameGiftPresenter extends BaseModel<ContentReviewTask, CommonBean<GiftBean>> {

    public GameGiftPresenter(ContentReviewTask presenter) {
        super(presenter);
    }
}
