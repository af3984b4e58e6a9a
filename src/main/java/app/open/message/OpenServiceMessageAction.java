/*
 * Opens MessageActivity from the open-service screen when run as an AspectJ around-closure. The
 * captured state array must hold an OpenServiceFragment at index 0, or the cast throws
 * ClassCastException, and it holds the join point at index 1. run always returns null.
 */
package app.open.message;

import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.open.fragment.OpenServiceFragment;

import app.base.BaseFragment;

public class OpenServiceMessageAction extends org.aspectj.runtime.internal.AroundClosure {

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final BaseFragment fragment = (OpenServiceFragment) state[0];
        final org.aspectj.lang.JoinPoint proceedingJoinPoint = (org.aspectj.lang.JoinPoint) state[1];
        fragment.navigateTo(MessageActivity.class);
        return null;
    }

    public OpenServiceMessageAction(Object[] args) {
        super(args);
    }

}
