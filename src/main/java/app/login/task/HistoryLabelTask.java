/*
 * Hands BasePresenter a freshly built SearchPresenter, tied to this presenter, as its model.
 */
package app.login.task;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.callback.SearchPresenter;

public class HistoryLabelTask extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new SearchPresenter(this);
    }
}
