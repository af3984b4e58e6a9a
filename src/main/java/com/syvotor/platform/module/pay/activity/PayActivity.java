/*
 * Runs a top-up form that sends either a game recharge (payTarget 1, which needs a game, server
 * and role) or a platform-currency recharge (payTarget 2, which needs the user account), paid with
 * payType 1, 2 or 3. Game and server are picked in PayChooseActivity, which answers through
 * EventBus with TaskEvent type 6 or 7. The server answer also triggers a role query for orderOnly,
 * gameId and serviceId. Submit checks the inputs, fills a PayBean, signs the request on the shared
 * ApiClient context and subscribes to requestPay. Every request wraps the PayView presenter in
 * PayPresenter and then PayHolder, and routes the reply through a callback built on them; EventBus
 * registration in initViews must stay paired with the unregister in onDestroy.
 */
package com.syvotor.platform.module.pay.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.adapters.PayView;
import app.pay.flow.PayPresenter;
import app.pay.flow.PayHolder;
import app.pay.flow.PayOrderCallback;
import app.pay.flow.PayResultCallback;
import app.pay.flow.PayRoleCallback;
import app.http.callback.CallbackHub;
import app.http.callback.ListCallback;
import app.http.ApiClient;
import app.ui.event.TaskEvent;
import app.util2.CryptoUtil;

import b.v.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.pay.bean.PayBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * payTarget and payType drive both what the form shows and what goes into the PayBean.
 * updatePayTarget and resetPayTypeColors keep the tab and method highlights in step with those two
 * fields.
 */
public class PayActivity extends MvpActivity {
    /**
     * The two target tabs: a tap sets payTarget to 1 or 2 and redraws the form through
     * updatePayTarget.
     */
    @BindView(R.id.pay_to_game)
    public TextView payToGame;
    @BindView(R.id.pay_to_money)
    public TextView payToMoney;
    /**
     * The game, server and role rows are shown only for payTarget 1, and the user row only for
     * payTarget 2.
     */
    @BindView(R.id.pay_game_linear)
    public LinearLayout payGameLinear;
    /**
     * Shows the chosen game's text from a type 6 event; tapping it opens the game chooser.
     */
    @BindView(R.id.pay_game)
    public TextView payGame;
    @BindView(R.id.pay_service_linear)
    public LinearLayout payServiceLinear;
    @BindView(R.id.pay_service)
    public TextView payService;
    @BindView(R.id.pay_role_linear)
    public LinearLayout payRoleLinear;
    @BindView(R.id.pay_role)
    public TextView payRole;
    @BindView(R.id.pay_user_linear)
    public LinearLayout payUserLinear;
    /**
     * Filled with AppUtils.getAccount() in initViews. On submit it is only checked for being
     * non-empty, and only when payTarget is 2.
     */
    @BindView(R.id.pay_user)
    public TextView payUser;
    /**
     * Its raw text becomes order_amount. Submit only checks that it is not empty, so any non-empty
     * string is sent.
     */
    @BindView(R.id.pay_money)
    public EditText payMoney;
    /**
     * Echoes the amount with a unit suffix while the user types.
     */
    @BindView(R.id.pay_gold)
    public TextView payGold;
    /**
     * Method labels: the selected one is colored color_5FDE65 and the others color_999. The
     * clickable areas are the surrounding pay_type_*_linear containers, not these labels.
     */
    @BindView(R.id.pay_type_ali)
    public TextView payTypeAli;
    @BindView(R.id.pay_type_chat)
    public TextView payTypeChat;
    @BindView(R.id.pay_type_platform)
    public TextView payTypePlatform;
    /**
     * 订单号
     */
    public String orderOnly;
    /**
     * 游戏ID
     */
    public String gameId;
    /**
     * 服务器ID
     */
    public String serviceId;
    /**
     * 角色ID
     */
    public String roleId;
    /**
     * 1-充值到游戏 2-充值平台币
     */
    public int payTarget = 1;
    /**
     * 支付方式 1-ali 2-chat 3-platform
     */
    public int payType = 1;

    /**
     * Counts down 30000 ms in 1000 ms steps and sends one setPayResult query per tick, so one run
     * polls roughly 30 times.
     */
    public CountDownTimer payTimer;

    /**
     * Static, so it is shared by all instances of this screen; it is the first argument of every
     * setPayResult poll.
     */
    public static String sharedTarget;

    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.pay_toolbar), 17);
    }

    /**
     * These ids must match the listeners attached in PayActivity_ViewBinding. The method rows are
     * handled by their container ids, not by the label views.
     */
    @OnClick({R.id.pay_to_game, R.id.pay_to_money, R.id.pay_type_ali_linear, R.id.pay_type_chat_linear,
            R.id.pay_type_platform_linear, R.id.pay_submit, R.id.pay_game, R.id.pay_service})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.pay_to_game:
                payTarget = 1;
                updatePayTarget();
                break;
            case R.id.pay_to_money:
                payTarget = 2;
                updatePayTarget();
                break;
            case R.id.pay_type_ali_linear:
                // Re-tapping the method already chosen returns early. Otherwise all three labels
                // go gray before the new one is highlighted and stored.
                if (payType == 1) {
                    return;
                }
                resetPayTypeColors();
                payTypeAli.setTextColor(getResources().getColor(R.color.color_5FDE65));
                payType = 1;
                break;
            case R.id.pay_type_chat_linear:
                if (payType == 2) {
                    return;
                }
                resetPayTypeColors();
                payTypeChat.setTextColor(getResources().getColor(R.color.color_5FDE65));
                payType = 2;
                break;
            case R.id.pay_type_platform_linear:
                if (payType == 3) {
                    return;
                }
                resetPayTypeColors();
                payTypePlatform.setTextColor(getResources().getColor(R.color.color_5FDE65));
                payType = 3;
                break;
            case R.id.pay_submit:
                // Only emptiness is checked, so "0" or "abc" passes through to the request
                // unchanged.
                String money = payMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    CryptoUtil.showToast(getBaseContext(), R.string.toast_money_empty_msg);
                    return;
                }
                // For payTarget 1, both gameId and roleId must be set, while serviceId is not
                // checked. Any other payTarget only needs a non-empty user label.
                if (payTarget == 1) {
                    // gameId判空
                    if (TextUtils.isEmpty(gameId)) {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_game_empty_msg);
                        return;
                    }
                    // roleId判空
                    if (TextUtils.isEmpty(roleId)) {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_role_empty_msg);
                        return;
                    }
                } else {
                    // 用户ID
                    String user = payUser.getText().toString();
                    if (TextUtils.isEmpty(user)) {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_user_empty_msg);
                        return;
                    }
                }
                // 去充值
                PayBean payBean = new PayBean();
                // 充值类型
                payBean.setOrder_pay_type(payType);
                // 金额
                payBean.setOrder_amount(money);
                // 类型
                payBean.setOrder_location(payTarget);
                // 订单编号
                payBean.setOrder_only(orderOnly);
                // 游戏ID
                payBean.setOrder_gid(gameId);
                // 服务器ID
                payBean.setOrder_sid(serviceId);
                // 去充值
                PayPresenter orderHolder = new PayPresenter((PayView) presenter);
                // The chain is built fresh on each submit: the PayView presenter is wrapped in
                // PayPresenter, then PayHolder, then the order callback. The
                // app.http.callback.PayOrderCallback observer combines that callback with the
                // shared CallbackHub.
                PayHolder orderDispatcher = new PayHolder(orderHolder);
                CallbackHub orderHub = CallbackHub.getInstance();
                PayOrderCallback orderCallback = new PayOrderCallback(orderDispatcher);
                ApiClient apiClient = ApiClient.getInstance();
                app.http.callback.PayOrderCallback orderObserver = new app.http.callback.PayOrderCallback(orderHub, orderCallback);
                // Signs the string concatenation of order number, game id and amount. With
                // orderOnly "u1", gameId "g2" and amount "10" the input is "u1g210"; a null gameId
                // is concatenated as the text "null", giving "u1null10". Signing and setData both
                // come before requestPay, which is handed the same apkInfo object.
                apiClient.requestContext.signRequest(payBean.getOrder_only() + payBean.getOrder_gid() + payBean.getOrder_amount());
                apiClient.requestContext.apkInfo.setData(payBean);
                apiClient.subscribe(ApiClient.apiService.requestPay(apiClient.requestContext.apkInfo), orderObserver);
                break;
            case R.id.pay_game:
                // 选择游戏
                Intent chooseGame = new Intent();
                // pay_choose 1 makes the chooser load the game list and reply with a type 6 event.
                chooseGame.putExtra("pay_choose", 1);
                chooseGame.setClass(this, PayChooseActivity.class);
                startActivity(chooseGame);
                overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
                break;
            case R.id.pay_service:
                // 选择区服
                Intent chooseService = new Intent();
                // pay_choose 2 makes the chooser load the servers for pay_gid and reply with a
                // type 7 event. gameId is passed as it is, even when no game has been chosen yet.
                chooseService.putExtra("pay_choose", 2);
                // 传递游戏ID
                chooseService.putExtra("pay_gid", gameId);
                chooseService.setClass(this, PayChooseActivity.class);
                startActivity(chooseService);
                overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The (PayView) casts made before each request rely on this presenter type.
        return new PayView();
    }

    /**
     * orderOnly is re-read on every visible pass, so submit and the role query use the current
     * value of AppUtils.getUserId().
     */
    @Override
    public void onVisible() {
        // 获取订单号
        orderOnly = AppUtils.getUserId();
    }

    /**
     * EventBus registration comes first so that type 6 and 7 events can arrive. updatePayTarget
     * runs before the amount watcher is attached, which is why it clears payGold itself.
     */
    @Override
    public void initViews() {
        // 开启EventBus
        EventBus.getDefault().register(this);
        // 默认选中支付宝
        payTypeAli.setTextColor(getResources().getColor(R.color.color_5FDE65));
        // 更新按钮状态
        updatePayTarget();
        // 设置当前用户
        payUser.setText(AppUtils.getAccount());
        // 初始化CountDownTimer
        payTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                // Each tick builds a new chain and subscribes again, so replies from earlier ticks
                // can still be in flight.
                PayPresenter holder = new PayPresenter((PayView) presenter);
                PayHolder dispatcher = new PayHolder(holder);
                CallbackHub hub = CallbackHub.getInstance();
                PayResultCallback resultCallback = new PayResultCallback(dispatcher);
                ApiClient apiClient = ApiClient.getInstance();
                app.http.callback.PayResultCallback observer = new app.http.callback.PayResultCallback(hub, resultCallback);
                apiClient.subscribe(ApiClient.apiService.setPayResult(sharedTarget, "app"), observer);
            }

            // Nothing happens at the end; polling simply stops after the last tick.
            @Override
            public void onFinish() {

            }
        };
        // 监听输入框
        payMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses payTarget as it stands at the moment of typing: "50" shows "50元" for target
                // 1 and "50平台币" for target 2. An empty field clears the echo.
                String money = payMoney.getText().toString();
                if (money.length() > 0) {
                    payGold.setText(payTarget == 1 ? String.format("%s元", money) : String.format("%s平台币", money));
                } else {
                    payGold.setText(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Resets both tabs to gray and clears the amount and its echo, then highlights the active tab
     * and toggles the rows. Switching targets therefore always starts with an empty amount.
     */
    public final void updatePayTarget() {
        payToGame.setTextColor(getResources().getColor(R.color.color_999));
        payToGame.setBackgroundResource(R.drawable.gray_border_shape);
        payToMoney.setTextColor(getResources().getColor(R.color.color_999));
        payToMoney.setBackgroundResource(R.drawable.gray_border_shape);
        payMoney.setText(null);
        payGold.setText(null);
        if (payTarget == 1) {
            payToGame.setTextColor(getResources().getColor(R.color.color_5FDE65));
            payToGame.setBackgroundResource(R.drawable.green_border_shape);
            payUserLinear.setVisibility(View.GONE);
            payRoleLinear.setVisibility(View.VISIBLE);
            payGameLinear.setVisibility(View.VISIBLE);
            payServiceLinear.setVisibility(View.VISIBLE);
            payTypePlatform.setVisibility(View.VISIBLE);
        } else {
            payToMoney.setTextColor(getResources().getColor(R.color.color_5FDE65));
            payToMoney.setBackgroundResource(R.drawable.green_border_shape);
            payUserLinear.setVisibility(View.VISIBLE);
            payRoleLinear.setVisibility(View.GONE);
            payGameLinear.setVisibility(View.GONE);
            payServiceLinear.setVisibility(View.GONE);
            // payTypePlatform is hidden for target 2, so a selected payType 3 falls back to 1
            // here. Without this step, a method that is no longer visible could be submitted.
            payTypePlatform.setVisibility(View.GONE);
            if (payType == 3) {
                resetPayTypeColors();
                payTypeAli.setTextColor(getResources().getColor(R.color.color_5FDE65));
                payType = 1;
            }
        }
    }

    /**
     * Changes colors only; callers set payType and highlight the chosen label themselves.
     */
    public final void resetPayTypeColors() {
        payTypeAli.setTextColor(getResources().getColor(R.color.color_999));
        payTypePlatform.setTextColor(getResources().getColor(R.color.color_999));
        payTypeChat.setTextColor(getResources().getColor(R.color.color_999));
    }

    /**
     * Runs on the main thread, so the labels can be set directly. Event types other than 6 and 7
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseEvent(TaskEvent taskEvent) {
        // 已选择游戏
        if (taskEvent.type == 6) {
            CommonListBean commonListBean = (CommonListBean)taskEvent.data;
            // The bean's id is cast to String, so a non-String id throws ClassCastException here.
            gameId = (String) commonListBean.getId();
            payGame.setText(commonListBean.getText());
        } else if (taskEvent.type == 7) {
            // 已选择区服
            CommonListBean commonListBean = (CommonListBean)taskEvent.data;
            serviceId = (String) commonListBean.getId();
            payService.setText(commonListBean.getText());
            // 获取角色列表
            PayPresenter holder = new PayPresenter((PayView) presenter);
            PayHolder dispatcher = new PayHolder(holder);
            CallbackHub hub = CallbackHub.getInstance();
            PayRoleCallback roleCallback = new PayRoleCallback(dispatcher);
            ApiClient apiClient = ApiClient.getInstance();
            ListCallback observer = new ListCallback(hub, roleCallback);
            // Signs orderOnly + gameId + serviceId (for example "u1" + "g2" + "s3" gives "u1g2s3")
            // and then queries roles with the same three values. The list comes back through
            // PayRoleCallback.
            apiClient.requestContext.signRequest(orderOnly + gameId + serviceId);
            apiClient.subscribe(ApiClient.apiService.queryGameRole(apiClient.requestContext.apkInfo, orderOnly, gameId, serviceId),
                    observer);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters so that no further events reach a destroyed screen, and cancels the timer so
        // that no polls run after destroy.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (payTimer != null) {
            payTimer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }
}
