package app.trade.page;

import com.syvotor.platform.model.trade.bean.TradeDetailsBean;

import app.base.BaseModel;
import app.factory.widgets.TradeDetailsView;
import app.home.api.TradeApi;

/**
 * Pairs TradeDetailsView with TradeDetailsBean and holds the shared TradeApi used for
 * follow-up requests.
 */
public class TradeDetailsModel extends BaseModel<TradeDetailsView, TradeDetailsBean> {

    public TradeApi repository;

    public TradeDetailsModel(TradeDetailsView view) {
        super(view);
        repository = TradeApi.getInstance();
    }
}
