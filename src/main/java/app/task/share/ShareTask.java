/*
 * Provides a new HallListPresenter, bound to this presenter, as its BaseModel.
 */
package app.task.share;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.game.hall.HallListPresenter;

public class ShareTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new HallListPresenter(this);
    }

}
