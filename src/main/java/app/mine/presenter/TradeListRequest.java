/*
 * Model bound to a SearchViewFactory presenter that also calls TradeApi.getInstance() when built,
 * discarding the returned value.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.SearchViewFactory;
import app.home.api.TradeApi;

public class TradeListRequest extends BaseModel<SearchViewFactory, Object> {

    public TradeListRequest(SearchViewFactory presenter) {
        super(presenter);
        // makes sure the shared repository exists
        TradeApi.getInstance();
    }

}
