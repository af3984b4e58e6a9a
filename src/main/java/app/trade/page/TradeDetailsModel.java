package app.trade.page;

import com.syvotor.platform.model.trade.bean.TradeDetailsBean;

import app.base.BaseModel;
import app.factory.widgets.TradeDetailsView;
import app.trade.role.request.TradeRoleRequest;

/**
 * Pairs TradeDetailsView with TradeDetailsBean and holds the shared TradeRoleRequest used for
 * follow-up requests.
 */
public class TradeDetailsModel extends BaseModel<TradeDetailsView, TradeDetailsBean> {

    public TradeRoleRequest repository;

    public TradeDetailsModel(TradeDetailsView view) {
        super(view);
        repository = TradeRoleRequest.getInstance();
    }
}
