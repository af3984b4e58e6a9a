/*
 * Presenter bound to a trade editor view; at construction it takes the trade API singleton into a
 * public field.
 */
package app.trade.page;

import app.base.BaseModel;
import app.factory.widgets.TradeEditorView;
import app.home.api.TradeApi;

public class TradeRolePresenter extends BaseModel<TradeEditorView, Object> {

    public TradeApi request = TradeApi.getInstance();

    public TradeRolePresenter(TradeEditorView view) {
        super(view);
    }
    
}
