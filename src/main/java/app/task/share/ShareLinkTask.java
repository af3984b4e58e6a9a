/*
 * Supplies a new HallTabPresenter, built with this presenter, as the BaseModel it works with.
 */
package app.task.share;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.game.hall.HallTabPresenter;

public class ShareLinkTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new HallTabPresenter(this);
    }

}
