/*
 * Binds a ShareTask to BaseModel with CommonBean<GameBean> as its result type; HallListCallback
 * reaches its fragment through this presenter.
 */
package app.game.hall;

import app.base.BaseModel;
import app.task.share.ShareTask;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.home.bean.CommonBean;

public class HallListPresenter extends BaseModel<ShareTask, CommonBean<GameBean>> {

    public HallListPresenter(ShareTask shareTask) {
        super(shareTask);
    }

}
