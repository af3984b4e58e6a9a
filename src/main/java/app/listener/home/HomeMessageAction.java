package app.listener.home;

import com.syvotor.platform.module.home.fragment.HomeFragment;
import com.syvotor.platform.module.mine.activity.MessageActivity;

import app.base.BaseFragment;

/** 类描述: 消息页面 */
public class HomeMessageAction extends i.a.b.a.a_2 {

  public HomeMessageAction(Object[] args) {
    super(args);
  }

  @Override
  public Object b(Object[] args) {
    // a[0] must be a HomeFragment and a[1] an i.a.a.a_2. Only the fragment is used, to open
    // MessageActivity.
    Object[] values = a;
    BaseFragment fragment = (HomeFragment) values[0];
    i.a.a.a_2 joinPoint = (i.a.a.a_2) values[1];
    i.a.a.a_2.a_3 staticPart = HomeFragment.messageStaticPart;
    fragment.navigateTo(MessageActivity.class);
    return null;
  }
}
