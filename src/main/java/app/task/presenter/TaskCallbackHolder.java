/*
 * Holds the TaskPresenter through which the task callbacks reach TaskItemFragment.
 */
package app.task.presenter;

/* 任务回调持有者 */
public class TaskCallbackHolder {

    public final TaskPresenter presenter;

    public TaskCallbackHolder(TaskPresenter presenter) {
        this.presenter = presenter;
    }

}
