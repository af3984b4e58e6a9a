/*
 * BaseModel over a ContentSearchTask with a GameBasisBean result, which also keeps the
 * CallbackSingleton instance in repository.
 */
package app.game.news;

import app.base.BaseModel;
import app.game.net.CallbackSingleton;
import app.task.content.ContentSearchTask;
import com.syvotor.platform.model.game.bean.GameBasisBean;

/**
 * 游戏基础信息加载数据层实现类
 */
public class GameBasisPresenter extends BaseModel<ContentSearchTask, GameBasisBean> {

    /**
     * Filled in the constructor from CallbackSingleton.getInstance().
     */
    public CallbackSingleton repository;

    public GameBasisPresenter(ContentSearchTask presenter) {
        super(presenter);
        repository = CallbackSingleton.getInstance();
    }
}
