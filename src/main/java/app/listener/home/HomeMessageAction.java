package app.listener.home;

import com.syvotor.platform.module.home.fragment.HomeFragment;
import com.syvotor.platform.module.mine.activity.MessageActivity;

import app.base.BaseFragment;

/** 类描述: 消息页面 */
public class HomeMessageAction extends org.aspectj.runtime.internal.AroundClosure {

  public HomeMessageAction(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state[0] must be a HomeFragment and state[1] a JoinPoint. Only the fragment is used, to open
    // MessageActivity.
    Object[] values = state;
    BaseFragment fragment = (HomeFragment) values[0];
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) values[1];
    org.aspectj.lang.JoinPoint.StaticPart staticPart = HomeFragment.lunchMessageJoinPoint;
    fragment.navigateTo(MessageActivity.class);
    return null;
  }
}
