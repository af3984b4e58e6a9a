/*
 * Supplies a new GameGiftPresenter, built with this presenter, as the BaseModel it works with.
 */
package app.task.content;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.game.news.GameGiftPresenter;

public class ContentReviewTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new GameGiftPresenter(this);
    }

}
