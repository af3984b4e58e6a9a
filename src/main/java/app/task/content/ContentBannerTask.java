/*
 * Supplies a new TradePresenter, built with this presenter, as the BaseModel it works with.
 */
package app.task.content;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.game.news.TradePresenter;

public class ContentBannerTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new TradePresenter(this);
    }

}
