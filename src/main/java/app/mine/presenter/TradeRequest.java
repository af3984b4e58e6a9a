/*
 * Model bound to a ProfileViewFactory presenter; TradeListCallback reads MineTradeItemFragment
 * back through it.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.ProfileViewFactory;

public class TradeRequest extends BaseModel<ProfileViewFactory, Object> {
    public TradeRequest(ProfileViewFactory presenter) {
        super(presenter);
    }

}
