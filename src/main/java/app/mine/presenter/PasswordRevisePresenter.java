/*
 * Presenter for the password change, typed to a HistoryViewFactory view and a Boolean outcome, and
 * holding the VersionManager instance as helper.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.HistoryViewFactory;
import mine.request.VersionManager;

public class PasswordRevisePresenter extends BaseModel<HistoryViewFactory, Boolean> {

    /** 管理类 */
    public VersionManager helper;

    public PasswordRevisePresenter(HistoryViewFactory factory) {
        super(factory);
        helper = VersionManager.getInstance();
    }
}
