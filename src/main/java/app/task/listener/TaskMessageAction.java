package app.task.listener;

import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.task.fragment.TaskFragment;

import app.base.BaseFragment;

public class TaskMessageAction extends i.a.b.a.a_2 {

    /**
     * Always opens MessageActivity and returns null. a[0] must be a TaskFragment or the cast
     * throws.
     */
    @Override
    public Object b(Object[] args) {
        final Object[] state = a;
        final BaseFragment fragment = (TaskFragment) state[0];
        final i.a.a.a_2 proceedingJoinPoint = (i.a.a.a_2) state[1];
        fragment.navigateTo(MessageActivity.class);
        return null;
    }

    public TaskMessageAction(Object[] args) {
        super(args);
    }

}
