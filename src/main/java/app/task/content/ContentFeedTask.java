/*
 * Supplies a new GameActivityPresenter, built with this presenter, as its BaseModel on each call.
 */
package app.task.content;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.game.news.GameActivityPresenter;

public class ContentFeedTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new GameActivityPresenter(this);
    }

}
