/*
 * Supplies a new GameCommentPresenter, built with this presenter, as its BaseModel on each call.
 */
package app.task.content;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.game.news.GameCommentPresenter;

public class ContentDetailTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new GameCommentPresenter(this);
    }

}
