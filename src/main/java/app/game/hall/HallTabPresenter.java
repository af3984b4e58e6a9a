/*
 * Binds a ShareLinkTask to BaseModel with a CommonBean<LabelBean> result. It holds the
 * RequestManager returned by getInstance() in factory, which is set once at construction.
 */
package app.game.hall;

import app.base.BaseModel;
import home.callbacks.RequestManager;
import app.task.share.ShareLinkTask;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;

public class HallTabPresenter extends BaseModel<ShareLinkTask, CommonBean<LabelBean>> {



    public final RequestManager factory;

    public HallTabPresenter(ShareLinkTask shareLinkTask) {
        super(shareLinkTask);
        factory = RequestManager.getInstance();
    }

}
