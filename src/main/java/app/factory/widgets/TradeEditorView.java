/*
 * Supplies a TradeRolePresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.widgets;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.trade.page.TradeRolePresenter;

public class TradeEditorView extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new TradeRolePresenter(this);
    }
}
