package com.syvotor.platform;

import static org.robolectric.Shadows.shadowOf;

import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.common.activity.RegisterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import b.v.AppUtils;

/**
 * Logs a player in for tests whose job is not the login. The backend outlives a test, so an account
 * is registered once per run through the app's Register screen (or, when an earlier test class
 * registered it, logged in through the Login screen); later tests save the member that came back,
 * as the app's login does.
 */
public final class Players {

    public static final String PASSWORD = "pass1234";

    private static final Map<String, MemberBean> members = new HashMap<>();

    /** A new account of its own: a player with the starting coins and no roles. */
    public static String fresh(String prefix) {
        String account = prefix + UUID.randomUUID().toString().substring(0, 8);
        logIn(account);
        return account;
    }

    public static void logIn(String account) {
        MemberBean member = members.get(account);
        if (member == null) {
            AppUtils.setLogin(false);
            AppUtils.clearUserInfo();
            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            register.registerAccountEdit.setText(account);
            register.registerPasswordEdit.setText(PASSWORD);
            register.registerPasswordRepeatEdit.setText(PASSWORD);
            register.commonAgreeCheck.setChecked(true);
            int toasts = ShadowToast.shownToastCount();
            AppUtils.lastClickTime = 0;
            register.commonSubmit.performClick();
            Wait.until(() -> AppUtils.isLogin() || ShadowToast.shownToastCount() > toasts);
            if (!AppUtils.isLogin()) {
                AppUtils.lastClickTime = 0;
                LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
                login.loginAccountEdit.setText(account);
                login.loginPasswordEdit.setText(PASSWORD);
                login.commonAgreeCheck.setChecked(true);
                login.commonSubmit.performClick();
                Wait.until(AppUtils::isLogin);
            }
            member = new MemberBean();
            member.setMember_uid(AppUtils.getUserId());
            member.setMember_account(AppUtils.getAccount());
            member.setMember_money(String.valueOf(AppUtils.getMoney()));
            members.put(account, member);
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            AppUtils.lastClickTime = 0;
        }
        AppUtils.saveMember(member);
        AppUtils.setLogin(true);
    }
}
