/*
 * Hands a HistoryLabelTask to BaseModel and adds no state of its own, serving search callbacks as
 * their path to the view.
 */
package app.callback;

import app.base.BaseModel;
import app.login.task.HistoryLabelTask;

public class SearchPresenter extends BaseModel<HistoryLabelTask, Object> {
    public SearchPresenter(HistoryLabelTask historyLabelTask) {
        super(historyLabelTask);
    }
}
