/*
 * Shows the signed-in player's profile, VIP progress, wallet and coupon figures, or a
 * login/register panel when nobody is signed in, and routes the menu taps. loadData first draws
 * from values cached in shared preferences and, if a user id is cached, also starts a member query
 * over the API client. EventBus events received between initViews and onDestroy then switch the
 * panel on login or logout and refresh the avatar or the VIP and wallet figures. Taps pass a
 * repeat-click check before dispatch, and the menu entries that go through launchActivity pass
 * through a login check; memberInfo is the profile every view update reads.
 */
package com.syvotor.platform.module.mine.fragment;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;
import com.syvotor.platform.module.mine.activity.SettingActivity;
import com.syvotor.platform.module.pay.activity.PayActivity;
import com.qq.gdt.action.GDTAction;

import app.aop.annotation.SingleClick;
import app.aop.CheckLoginAspect;
import app.aop.SingleClickAspect;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.http.ApiClient;
import app.factory.views.ShareViewFactory;
import app.mine.presenter.MemberHolder;
import app.mine.presenter.MemberCallback;
import mine.request.VersionManager;
import app.mine.action.MineItemAction;
import app.mine.presenter.MemberPresenter;
import app.ui.event.ItemEvent;
import app.ui.event.TaskEvent;
import app.mine.model.Placeholder;
import app.util2.CryptoUtil;
import app.util2.LogUtil;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    /**
     * Static join point descriptors set in the static block at class load; onClickViewed and
     * launchActivity each build their call's join point from one of these.
     */
    public static JoinPoint.StaticPart clickJoinPoint;
    public static JoinPoint.StaticPart launchJoinPoint;

    @BindView(R.id.mine_avatar)
    public ImageView mineAvatar;
    @BindView(R.id.mine_info)
    public RelativeLayout mineInfo;
    @BindView(R.id.mine_vip)
    public ImageView mineVip;
    @BindView(R.id.mine_name)
    public TextView mineName;
    @BindView(R.id.mine_progress)
    public ProgressBar mineProgress;
    @BindView(R.id.mine_pool)
    public TextView minePool;
    @BindView(R.id.mine_wallet_money)
    public TextView mineWalletMoney;
    @BindView(R.id.mine_coupon)
    public TextView mineCoupon;
    @BindView(R.id.mine_linear)
    public LinearLayout mineLinear;

    /**
     * Profile read by updateUserInfoView and by mineEvent; it stays null until loadData finds a
     * login or a login event arrives, and those reads assume it has been set.
     */
    public MemberBean memberInfo;

    @Override
    public void loadData() {
        // Logs a page-view action named for this screen; a failure there is only logged, so it
        // never stops the profile from loading.
        try {
            JSONObject object = new JSONObject();
            object.put("name", "个人中心");
            GDTAction.logAction("PAGE_VIEW", object);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
        if (b.v.AppUtils.isLogin()) {
            MemberBean member = new MemberBean();
            SharedPreferences preferences = b.v.AppUtils.getPreferences();
            member.setMember_uid(preferences.getString("user_onlyId", ""));
            member.setMember_avatar(preferences.getString("user_avatar", ""));
            member.setMember_account(preferences.getString("user_account", ""));
            // Coin and discount counts are stored as ints but the bean keeps them as strings, so 0
            // becomes "0"; missing keys fall back to empty strings, 0 or false.
            member.setMember_money(preferences.getInt("platform_coin", 0) + "");
            member.setMember_vip_current(preferences.getInt("vip_current", 0));
            member.setMember_certify(preferences.getBoolean("user_certify", false));
            member.setMember_adult(preferences.getBoolean("user_adult", false));
            member.setMember_vip(preferences.getInt("user_vip", 0));
            member.setMember_vip_max(preferences.getInt("vip_max", 0));
            member.setMember_discount(preferences.getInt("user_discount", 0) + "");
            member.setMember_nickname(preferences.getString("user_nickname", ""));
            memberInfo = member;
            // A fetch runs when a user id was saved; the view below is still drawn at once
            // from the cached values.
            if (!TextUtils.isEmpty(memberInfo.getMember_uid())) {
                getMember();
            }
            updateUserInfoView(true);
        } else {
            updateUserInfoView(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // 销毁时标记回调已执行并注销事件订阅
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ShareViewFactory();
    }

    /**
     * 获取玩家信息
     */
    private void getMember() {
        // Chains the request: the fragment's presenter is wrapped by MemberPresenter, then
        // MemberHolder, then MemberCallback, and the observer gets that handler plus the
        // presenter's repository; the request context is signed with the user id before the
        // queryMine call is built and subscribed.
        ShareViewFactory memberPresenter = (ShareViewFactory) presenter;
        String token = b.v.AppUtils.getUserId();
        MemberPresenter request = new MemberPresenter(memberPresenter);
        MemberHolder requestCallback = new MemberHolder(request);
        VersionManager model = request.repository;
        MemberCallback handler = new MemberCallback(requestCallback);
        ApiClient client = ApiClient.getInstance();
        mine.request.MemberCallback observer = new mine.request.MemberCallback(model, handler);
        client.requestContext.signRequest(token);
        client.subscribe(ApiClient.apiService.queryMine(client.requestContext.apkInfo, token), observer);
    }

    /**
     * Runs on the main thread for a logout event; only the panels and the two money fields change,
     * and memberInfo keeps the old profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLogin(Placeholder event) {
        // 退出登录，显示登录注册
        updateUserInfoView(false);
    }

    /**
     * Login event: the posted member replaces memberInfo, then the full logged-in view is drawn
     * from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initLogin(app.mine.model.MemberHolder event) {
        memberInfo = event.member;
        updateUserInfoView(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mineEvent(TaskEvent event) {
        // Type 2 reloads the avatar from the event's label appended to the host address; type 5
        // refreshes VIP progress and wallet from the event's member while keeping the maximum from
        // memberInfo, e.g. current 30 with stored max 100 shows "30/100" and a bar at 30 of 100;
        // other types are ignored.
        if (event.type == 2) {
            b.v.AppUtils.loadRoundedImage(activity, mineAvatar, b.v.AppUtils.host("http://sdk.gamehub.example/") + event.label, 20);
        } else if (event.type == 5) {
            MemberBean bean = (MemberBean) event.data;
            minePool.setText(String.format("%s/%s", bean.getMember_vip_current(), memberInfo.getMember_vip_max()));
            mineProgress.setMax(memberInfo.getMember_vip_max());
            mineProgress.setProgress(bean.getMember_vip_current());
            mineWalletMoney.setText(bean.getMember_money());
        }
    }

    @SingleClick
    @OnClick({R.id.mine_setting_linear, R.id.mine_gift_linear, R.id.mine_trade_linear, R.id.mine_coupon_linear, R.id.mine_game_linear, R.id.mine_task_linear,
            R.id.mine_i_linear, R.id.mine_upload_avatar, R.id.mine_do_task, R.id.mine_quit, R.id.mine_do_invest, R.id.mine_login, R.id.mine_register,
            R.id.mine_setting, R.id.mine_download_linear, R.id.mine_update_vip})
    public void onClickViewed(View view) {
        // 防重复点击：仅当间隔检查通过时才处理点击
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, view);
        SingleClickAspect.aspectOf();
        JoinPoint clickPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
        Object[] args = clickPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView != null) {
            Method method = ((org.aspectj.lang.reflect.MethodSignature) clickPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)
                    && !b.v.AppUtils.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                switch (view.getId()) {
                    case R.id.mine_setting_linear:
                        launchActivity(7);
                        break;
                    case R.id.mine_gift_linear:
                        launchActivity(1);
                        break;
                    case R.id.mine_trade_linear:
                        launchActivity(6);
                        break;
                    case R.id.mine_coupon_linear:
                        launchActivity(5);
                        break;
                    case R.id.mine_game_linear:
                        launchActivity(3);
                        break;
                    case R.id.mine_task_linear:
                        launchActivity(2);
                        break;
                    case R.id.mine_i_linear:
                        launchActivity(0);
                        break;
                    case R.id.mine_setting:
                        navigateTo(SettingActivity.class);
                        break;
                    // Logging out clears the login flag and saved user data, then shows the
                    // logged-out panel; memberInfo itself is left as it was.
                    case R.id.mine_quit:
                        CryptoUtil.showToast(activity, R.string.mine_quit_success_text);
                        b.v.AppUtils.setLogin(false);
                        b.v.AppUtils.clearUserInfo();
                        // 刷新我的
                        updateUserInfoView(false);
                        break;
                    // Without a login this case has no break and falls through to the login case,
                    // so the tap opens the login screen; with a login it posts TaskEvent(1)
                    // instead.
                    case R.id.mine_upload_avatar:
                        if (b.v.AppUtils.isLogin()) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new TaskEvent(1));
                            break;
                        }
                    case R.id.mine_login:
                        navigateToWithInt(LoginActivity.class, "event_from", 4);
                        break;
                    case R.id.mine_register:
                        navigateTo(RegisterActivity.class);
                        break;
                    case R.id.mine_do_task:
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ItemEvent(2));
                        break;
                    case R.id.mine_do_invest:
                        navigateTo(PayActivity.class);
                        break;
                    case R.id.mine_download_linear:
                        launchActivity(4);
                        break;
                    case R.id.mine_update_vip:
                        launchActivity(8);
                        break;
                }
            }
        }
    }

    /**
     * 页面跳转
     */
    public final void launchActivity(int type) {
        // 经登录检查切面执行跳转
        try {
            // The same boxed type goes into the join point and into the closure arguments, so both
            // carry the value the caller passed; the join point also ties the call to the
            // launchActivity descriptor from the static block.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(launchJoinPoint, this, this, new Integer(type));
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            // The order this, type, join point is the argument layout MineItemAction is
            // built with; changing it changes what the closure receives.
            Object[] args = {this, new Integer(type), joinPoint};
            aspect.checkLogin(new MineItemAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the check, checked or not, is passed on unchanged rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * 更新玩家信息布局
     */
    public final void updateUserInfoView(boolean isLogin) {
        // With a login, memberInfo must already be set; the name reads nickname(account), e.g.
        // "Ann(ann01)", or just the account when the nickname is empty.
        if (isLogin) {
            mineLinear.setVisibility(View.GONE);
            mineInfo.setVisibility(View.VISIBLE);
            mineName.setText(!TextUtils.isEmpty(memberInfo.getMember_nickname()) ? String.format("%s(%s)", memberInfo.getMember_nickname(), memberInfo.getMember_account())
                    : memberInfo.getMember_account());
            int vip = 0;
            // VIP levels 0 to 10 each map to their own badge drawable.
            switch (memberInfo.getMember_vip()) {
                case 0:
                    vip = R.drawable.vip_zero_normal;
                    break;
                case 1:
                    vip = R.drawable.vip_one_normal;
                    break;
                case 2:
                    vip = R.drawable.vip_two_normal;
                    break;
                case 3:
                    vip = R.drawable.vip_three_normal;
                    break;
                case 4:
                    vip = R.drawable.vip_four_normal;
                    break;
                case 5:
                    vip = R.drawable.vip_five_normal;
                    break;
                case 6:
                    vip = R.drawable.vip_six_normal;
                    break;
                case 7:
                    vip = R.drawable.vip_seven_normal;
                    break;
                case 8:
                    vip = R.drawable.vip_eight_normal;
                    break;
                case 9:
                    vip = R.drawable.vip_nine_normal;
                    break;
                case 10:
                    vip = R.drawable.vip_ten_normal;
                    break;
            }
            mineVip.setImageResource(vip);
            // An empty avatar leaves whatever image the view already holds.
            if (!TextUtils.isEmpty(memberInfo.getMember_avatar())) {
                b.v.AppUtils.loadRoundedImage(activity, mineAvatar, b.v.AppUtils.formatAvatarUrl(memberInfo.getMember_avatar()), 20);
            }
            // Shows current/max, e.g. "30/100", and sets the bar's max before its progress, since
            // a ProgressBar clamps progress to the max it has at that moment.
            minePool.setText(String.format("%s/%s", memberInfo.getMember_vip_current(), memberInfo.getMember_vip_max()));
            mineProgress.setMax(memberInfo.getMember_vip_max());
            mineProgress.setProgress(memberInfo.getMember_vip_current());
            mineWalletMoney.setText(memberInfo.getMember_money());
            mineCoupon.setText(memberInfo.getMember_discount());
        } else {
            mineLinear.setVisibility(View.VISIBLE);
            mineInfo.setVisibility(View.GONE);
            // Logged out, the money and coupon fields show "--" placeholders; the name, badge and
            // VIP figures stay hidden inside the info panel.
            mineWalletMoney.setText("--");
            mineCoupon.setText("--");
        }
    }

    /**
     * Throws the given throwable as is; the declared RuntimeException return only lets callers
     * write throw rethrow(...), and the unchecked generic cast spares callers from declaring a
     * checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once at class load, so both descriptors exist before any tap or launch; each
        // records the method name, declaring class, parameter type and name, and void return.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MineFragment.java", MineFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClickViewed", "com.syvotor.platform.module.mine.fragment.MineFragment", "android.view.View",
                        "view", "", "void"), 241);
        launchJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "launchActivity", "com.syvotor.platform.module.mine.fragment.MineFragment", "int", "type", "",
                        "void"), 309);
    }

}
