/*
 * Wraps a TaskRequest so the task callbacks can reach MineTaskActivity.
 */
package app.mine.presenter;

public class TaskHolder {
    public final TaskRequest request;

    public TaskHolder(TaskRequest request) {
        this.request = request;
    }
}
