package app.open.message;

import com.syvotor.platform.module.mine.activity.MessageActivity;
import com.syvotor.platform.module.open.fragment.OpenServiceFragment;

import app.base.BaseFragment;

public class OpenServiceMessageAction extends i.a.b.a.a_2 {

    /**
     * Always opens MessageActivity and returns null. a[0] must be an OpenServiceFragment or the
     * cast throws.
     */
    @Override
    public Object b(Object[] args) {
        final Object[] state = a;
        final BaseFragment fragment = (OpenServiceFragment) state[0];
        final i.a.a.a_2 proceedingJoinPoint = (i.a.a.a_2) state[1];
        fragment.navigateTo(MessageActivity.class);
        return null;
    }

    public OpenServiceMessageAction(Object[] args) {
        super(args);
    }

}
