/*
 * Task list model bound to a TaskFragmentRef through BaseModel; the task callbacks reach it via
 * TaskCallbackHolder, and it keeps the shared HomeRequestManager instance.
 */
package app.task.presenter;

import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.model.home.bean.CommonBean;

import app.base.BaseModel;
import app.home.task.HomeRequestManager;
import app.factory.services.TaskFragmentRef;

public class TaskPresenter extends BaseModel<TaskFragmentRef, CommonBean<TaskBean>> {

    public HomeRequestManager taskManager = HomeRequestManager.getInstance();

    public TaskPresenter(TaskFragmentRef mFragmentRef) {
        super(mFragmentRef);
    }
}
