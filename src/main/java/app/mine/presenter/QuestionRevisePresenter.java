package app.mine.presenter;

import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.factory.views.FavoriteViewFactory;

/**
 * Binds the favorite view factory to the security question list result.
 */
public class QuestionRevisePresenter extends BaseModel<FavoriteViewFactory, CommonBean<CommonListBean>> {

    public QuestionRevisePresenter(FavoriteViewFactory factory) {
        super(factory);
    }
}
