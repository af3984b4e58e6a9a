/*
 * BaseModel over a ContentRankTask with a GameBean result, which also keeps the CallbackSingleton
 * instance, fetched once at construction, in the final repository field.
 */
package app.game.news;

import app.base.BaseModel;
import app.game.net.CallbackSingleton;
import app.task.content.ContentRankTask;
import com.syvotor.platform.model.common.bean.GameBean;

/**
 * 游戏信息加载数据层实现类
 */
public class GameDetailsPresenter extends BaseModel<ContentRankTask, GameBean> {

    public final CallbackSingleton repository;

    public GameDetailsPresenter(ContentRankTask presenter) {
        super(presenter);
        repository = CallbackSingleton.getInstance();
    }
}
