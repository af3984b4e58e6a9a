/*
 * Handles a tap on a row of the mine screen as an AspectJ around-closure, whose state array holds
 * the MineFragment at index 0, the row position at index 1 and the join point at index 2.
 * Positions 0 to 7 each pick one activity class, which the fragment then opens through navigateTo.
 * Position 8 either sends a VIP level update request or shows a toast, and any other position does
 * nothing. Every path through run returns null.
 */
package app.mine.action;

import com.syvotor.platform.R;
import com.syvotor.platform.module.mine.activity.BasisInfoActivity;
import com.syvotor.platform.module.mine.activity.DownloadActivity;
import com.syvotor.platform.module.mine.activity.MineCouponActivity;
import com.syvotor.platform.module.mine.activity.MineGameActivity;
import com.syvotor.platform.module.mine.activity.MineGiftActivity;
import com.syvotor.platform.module.mine.activity.MineTaskActivity;
import com.syvotor.platform.module.mine.activity.MineTradeActivity;
import com.syvotor.platform.module.mine.activity.SafeSettingActivity;
import com.syvotor.platform.module.mine.fragment.MineFragment;

import app.mine.presenter.MemberPresenter;
import app.mine.presenter.MemberHolder;
import app.mine.presenter.VipUpdateCallback;
import mine.request.StringCallback;
import mine.request.VersionManager;
import app.factory.views.ShareViewFactory;
import app.http.ApiClient;
import app.util2.CryptoUtil;

import b.v.AppUtils;

import java.util.Objects;

public class MineItemAction extends org.aspectj.runtime.internal.AroundClosure {

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        // Starts at 0, so a null in state[1] opens BasisInfoActivity.
        int position = 0;
        final MineFragment fragment = (MineFragment) state[0];
        final Object rawPosition = state[1];
        if (rawPosition != null) {
            // Any Number subtype is accepted and narrowed with intValue, so a Long 3 becomes 3 and
            // a Double 2.9 becomes 2. Anything else, such as the String "3", throws
            // ClassCastException naming its class.
            if (!(rawPosition instanceof Number)) {
                throw new ClassCastException(new StringBuffer().append(rawPosition.getClass().getName())
                        .append(" can not be converted to int").toString());
            }
            position = ((Number) rawPosition).intValue();
        }
        final org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];
        Class target;
        switch (position) {
            case 0: {
                target = BasisInfoActivity.class;
                break;
            }
            case 1: {
                target = MineGiftActivity.class;
                break;
            }
            case 2: {
                target = MineTaskActivity.class;
                break;
            }
            case 3: {
                target = MineGameActivity.class;
                break;
            }
            case 4: {
                target = DownloadActivity.class;
                break;
            }
            case 5: {
                target = MineCouponActivity.class;
                break;
            }
            case 6: {
                target = MineTradeActivity.class;
                break;
            }
            case 7: {
                target = SafeSettingActivity.class;
                break;
            }
            case 8: {
                // The update is sent only when getMember_vip_current is at least getMember_vip,
                // for example 3 against 2 or 2 against 2. A value of 1 against 2 shows
                // toast_vip_not_meet instead. A null memberInfo throws NullPointerException here.
                if (fragment.memberInfo.getMember_vip_current() >= fragment.memberInfo.getMember_vip()) {
                    // A presenter of another type fails this cast with ClassCastException, and
                    // requireNonNull then rejects a null presenter.
                    final ShareViewFactory factory = (ShareViewFactory) fragment.presenter;
                    Objects.requireNonNull(factory);
                    final String token = AppUtils.getUserId();
                    // The chain is built inside-out: the presenter wraps the factory, the holder
                    // wraps the presenter and the callback wraps the holder. The StringCallback
                    // then pairs the presenter's repository with that callback to receive the
                    // reply.
                    final MemberPresenter presenter = new MemberPresenter(factory);
                    final MemberHolder handler = new MemberHolder(presenter);
                    final VersionManager repository = presenter.repository;
                    final VipUpdateCallback callback = new VipUpdateCallback(handler);
                    final ApiClient client = ApiClient.getInstance();
                    final StringCallback observer = new StringCallback(repository, callback);
                    // The user id goes to signRequest before the call is built, and the same id is
                    // sent with the request context's apkInfo to updateVipLevel.
                    client.requestContext.signRequest(token);
                    client.subscribe(ApiClient.apiService.updateVipLevel(client.requestContext.apkInfo, token), observer);
                    // Returning here keeps position 8 from reaching navigateTo.
                    return null;
                }
                CryptoUtil.showToast(fragment.activity, R.string.toast_vip_not_meet);
                return null;
            }
            // Positions below 0 or above 8 leave the screen unchanged.
            default:
                return null;
        }
        // Only cases 0 to 7 reach this line.
        fragment.navigateTo(target);
        return null;
    }

    public MineItemAction(Object[] args) {
        super(args);
    }
}
