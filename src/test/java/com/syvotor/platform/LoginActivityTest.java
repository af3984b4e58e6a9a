package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.syvotor.platform.module.common.activity.LoginActivity;
import com.syvotor.platform.module.mine.activity.RealNameActivity;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import b.v.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private String account;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppState.reset();
        account = Screens.registerAccount();
        AppState.reset();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void accountLoginSavesTheMemberAndAsksForRealName() {
        LoginActivity screen = Screens.login();
        logIn(screen, account, PASSWORD);
        Wait.until(AppUtils::isLogin);

        assertTrue(ShadowToast.showedToast(text(R.string.login_success_text)));
        assertEquals(text(R.string.toast_not_certify_msg), toast());
        assertEquals(account, AppUtils.getAccount());
        assertTrue(screen.isFinishing());
        assertEquals(3, next(screen, RealNameActivity.class).getIntent().getIntExtra("event_from", 0));
    }

    @Test
    public void formHelpersAndARefusedLogin() {
        LoginActivity screen = Screens.login();
        int grey = AppUtils.getColor(screen, R.color.color_666);
        screen.loginAccountEdit.setText(account);
        screen.loginPasswordEdit.setText("wrong-password");
        assertEquals(grey, screen.commonSubmit.getCurrentTextColor());
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_privacy_agree_msg), toast());
        screen.commonAgreeCheck.setChecked(true);
        assertEquals(AppUtils.getColor(screen, R.color.color_1989fa), screen.commonSubmit.getCurrentTextColor());

        click(screen.loginAccountClose);
        assertEquals("", screen.loginAccountEdit.getText().toString());
        assertEquals(grey, screen.commonSubmit.getCurrentTextColor());
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_account_empty_msg), toast());
        screen.loginAccountEdit.setText(account);
        screen.loginPasswordEdit.setText("");
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_password_empty_msg), toast());

        screen.loginPasswordEdit.setText("wrong-password");
        click(screen.commonSubmit);
        Wait.until(() -> text(R.string.login_fail_text).equals(toast()));
        assertFalse(AppUtils.isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void phoneLoginWithAnSmsCode() throws Exception {
        String phone = Screens.registerPhone();
        AppState.reset();
        LoginActivity screen = Screens.login();
        click(screen.commonPhone);
        assertEquals(View.VISIBLE, screen.phoneLinear.getVisibility());
        screen.loginPhoneEdit.setText(phone.substring(1));
        click(screen.sendCode);
        assertEquals(text(R.string.toast_phone_empty_msg), toast());

        screen.loginPhoneEdit.setText(phone);
        click(screen.sendCode);
        countdownStarts(screen.sendCode);
        String code = smsCode(phone);
        screen.loginCodeEdit.setText(code.substring(1));
        click(screen.commonSubmit);
        assertEquals(text(R.string.toast_code_empty_msg), toast());
        screen.loginCodeEdit.setText(code.equals("000000") ? "111111" : "000000");
        click(screen.commonSubmit);
        Wait.until(() -> text(R.string.login_fail_text).equals(toast()));
        assertFalse(AppUtils.isLogin());

        screen.loginCodeEdit.setText(code);
        click(screen.commonSubmit);
        Wait.until(AppUtils::isLogin);
        assertEquals(phone, AppUtils.getAccount());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginFromTradeDetailsUnlocksBargainAndBuy() {
        TradeDetailsActivity trade = launch(TradeDetailsActivity.class,
                new Intent().setClassName("com.syvotor.platform", TradeDetailsActivity.class.getName()).putExtra("trade_id", 1));
        Wait.until(() -> trade.tradeLogin.getVisibility() == View.VISIBLE);
        click(trade.tradeLogin);
        LoginActivity screen = next(trade, LoginActivity.class);
        logIn(screen, account, PASSWORD);
        Wait.until(AppUtils::isLogin);
        assertEquals(View.GONE, trade.tradeLogin.getVisibility());
        assertEquals(View.VISIBLE, trade.tradeCut.getVisibility());
        assertTrue(screen.isFinishing());
    }
}
