/*
 * Holds the LabelPresenter whose presenter ref LabelCallback follows to reach its fragment.
 */
package app.task.presenter;

/* 任务标签回调持有者 */
public class LabelCallbackHolder {

    public final LabelPresenter labelPresenter;

    public LabelCallbackHolder(LabelPresenter labelPresenter) {
        this.labelPresenter = labelPresenter;
    }

}
