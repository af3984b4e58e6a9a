/*
 * Supplies a MineGamePresenter, built with this object, as the BaseModel returned by createModel.
 */
package app.factory.views;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.mine.presenter.MineGamePresenter;

public class DialogViewFactory extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new MineGamePresenter(this);
    }
}
