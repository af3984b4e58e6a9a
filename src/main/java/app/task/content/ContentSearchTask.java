/*
 * Supplies a new GameBasisPresenter, built with this presenter, as its BaseModel on each call.
 */
package app.task.content;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.game.news.GameBasisPresenter;

public class ContentSearchTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new GameBasisPresenter(this);
    }

}
