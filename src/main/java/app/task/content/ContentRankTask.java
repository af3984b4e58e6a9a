/*
 * Supplies a new GameDetailsPresenter, built with this presenter, as its BaseModel on each call.
 */
package app.task.content;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.game.news.GameDetailsPresenter;

public class ContentRankTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new GameDetailsPresenter(this);
    }

}
