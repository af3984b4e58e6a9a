/*
 * Binds TradeChooseView to the CommonBean<CommonListBean> data type through BaseModel;
 * TradeChoosePresenter wraps it, and the callbacks read the view back as model.presenter.
 */
package app.trade.page;

import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.factory.widgets.TradeChooseView;

public class TradeChooseModel extends BaseModel<TradeChooseView, CommonBean<CommonListBean>> {

    public TradeChooseModel(TradeChooseView view) {
        super(view);
    }

}
