package app.action.hall;

import com.syvotor.platform.module.hall.fragment.GameHallFragment;
import com.syvotor.platform.module.mine.activity.MessageActivity;

import app.base.BaseFragment;

/** 类描述: 消息页面 */
public class GameHallMessageAction extends i.a.b.a.a_2 {

  public GameHallMessageAction(Object[] args) {
    super(args);
  }

  @Override
  public Object b(Object[] args) {
    Object[] values = a;
    BaseFragment fragment = (GameHallFragment) values[0];
    i.a.a.a_2 joinPoint = (i.a.a.a_2) values[1];
    i.a.a.a_2.a_3 staticPart = GameHallFragment.messageStaticPart;
    fragment.navigateTo(MessageActivity.class);
    return null;
  }
}
