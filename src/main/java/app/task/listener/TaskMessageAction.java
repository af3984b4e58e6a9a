/*
 * Opens MessageActivity from the task screen when run as an AspectJ around-closure. Its state
 * array must hold a TaskFragment at index 0 and the join point at index 1, and run always returns
 * null.
 */
package app.task.listener;

import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.task.fragment.TaskFragment;

import app.base.BaseFragment;

public class TaskMessageAction extends org.aspectj.runtime.internal.AroundClosure {

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final BaseFragment fragment = (TaskFragment) state[0];
        final org.aspectj.lang.JoinPoint proceedingJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
        fragment.navigateTo(MessageActivity.class);
        return null;
    }

    public TaskMessageAction(Object[] args) {
        super(args);
    }

}
