/*
 * Model bound to a SettingsViewFactory presenter; the task callbacks read MineTaskActivity back
 * through it.
 */
package app.mine.presenter;

import app.base.BaseModel;
import app.factory.views.SettingsViewFactory;

public class TaskRequest extends BaseModel<SettingsViewFactory, Object> {
    public TaskRequest(SettingsViewFactory presenter) {
        super(presenter);
    }

}
