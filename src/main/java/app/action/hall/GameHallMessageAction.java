/*
 * AspectJ around-advice closure that, when run, opens the message screen from the game hall
 * fragment kept in its captured state.
 */
package app.action.hall;

import com.syvotor.platform.module.hall.fragment.GameHallFragment;
import com.syvotor.platform.module.mine.activity.MessageActivity;

import app.base.BaseFragment;

/** 类描述: 消息页面 */
public class GameHallMessageAction extends org.aspectj.runtime.internal.AroundClosure {

  public GameHallMessageAction(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The captured state must hold the game hall fragment at index 0 and the join point at index
    // 1, or the casts below throw ClassCastException.
    Object[] values = state;
    BaseFragment fragment = (GameHallFragment) values[0];
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) values[1];
    org.aspectj.lang.JoinPoint.StaticPart staticPart = GameHallFragment.joinPointStaticPart;
    fragment.navigateTo(MessageActivity.class);
    return null;
  }
}
