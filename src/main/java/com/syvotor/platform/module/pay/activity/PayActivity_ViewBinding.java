/*
 * Connects PayActivity to its inflated layout. The constructor looks up each id in source, casts
 * it to the expected widget type and stores it in the activity's field. For eight clickable ids it
 * also attaches a listener that forwards to onClickViewed, and keeps the view here so unbind can
 * detach that listener. unbind clears the activity's fields and these references, and can run only
 * once per binding.
 */
package com.syvotor.platform.module.pay.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

/**
 * Holds the activity only between construction and unbind; after unbind, target is null.
 */
public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  /**
   * Kept only so that unbind can remove each listener. The names follow the ids, not the activity
   * fields.
   */
  public View payToGameView;
  public View payToMoneyView;
  public View payGameView;
  public View payServiceView;
  public View payTypeAliView;
  public View payTypeChatView;
  public View payTypePlatformView;
  public View paySubmitView;

  /**
   * Every id must exist in source: Utils.findRequiredView throws when one is missing and puts the
   * given description in the error. The description therefore names the field or method that the
   * id serves.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_to_game, "field 'payToGame' and method 'onClickViewed'");
    target.payToGame = Utils.castView(view, R.id.pay_to_game, "field 'payToGame'", TextView.class);
    payToGameView = view;
    // Passes the tapped view on, so onClickViewed can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_to_money, "field 'payToMoney' and method 'onClickViewed'");
    target.payToMoney = Utils.castView(view, R.id.pay_to_money, "field 'payToMoney'", TextView.class);
    payToMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    // Layout-only rows get a field but no listener; updatePayTarget toggles their visibility.
    view = Utils.findRequiredView(source, R.id.pay_game_linear, "field 'payGameLinear'");
    target.payGameLinear = Utils.castView(view, R.id.pay_game_linear, "field 'payGameLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_game, "field 'payGame' and method 'onClickViewed'");
    target.payGame = Utils.castView(view, R.id.pay_game, "field 'payGame'", TextView.class);
    payGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_service_linear, "field 'payServiceLinear'");
    target.payServiceLinear = Utils.castView(view, R.id.pay_service_linear, "field 'payServiceLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_service, "field 'payService' and method 'onClickViewed'");
    target.payService = Utils.castView(view, R.id.pay_service, "field 'payService'", TextView.class);
    payServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_role_linear, "field 'payRoleLinear'");
    target.payRoleLinear = Utils.castView(view, R.id.pay_role_linear, "field 'payRoleLinear'", LinearLayout.class);
    // payRole is bound for display only and gets no click handling.
    view = Utils.findRequiredView(source, R.id.pay_role, "field 'payRole'");
    target.payRole = Utils.castView(view, R.id.pay_role, "field 'payRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_user_linear, "field 'payUserLinear'");
    target.payUserLinear = Utils.castView(view, R.id.pay_user_linear, "field 'payUserLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_user, "field 'payUser'");
    target.payUser = Utils.castView(view, R.id.pay_user, "field 'payUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = Utils.castView(view, R.id.pay_money, "field 'payMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_gold, "field 'payGold'");
    target.payGold = Utils.castView(view, R.id.pay_gold, "field 'payGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_type_ali_linear, "field 'payTypeAliLinear' and method 'onClickViewed'");
    // The cast result is discarded. It only checks that the container is a LinearLayout, because
    // PayActivity has no field for it.
    Utils.castView(view, R.id.pay_type_ali_linear, "field 'payTypeAliLinear'", LinearLayout.class);
    payTypeAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_chat_linear, "field 'payTypeChatLinear' and method 'onClickViewed'");
    Utils.castView(view, R.id.pay_type_chat_linear, "field 'payTypeChatLinear'", LinearLayout.class);
    payTypeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_platform_linear, "field 'payTypePlatformLinear' and method 'onClickViewed'");
    Utils.castView(view, R.id.pay_type_platform_linear, "field 'payTypePlatformLinear'", LinearLayout.class);
    payTypePlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_ali, "field 'payTypeAli'");
    target.payTypeAli = Utils.castView(view, R.id.pay_type_ali, "field 'payTypeAli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_type_chat, "field 'payTypeChat'");
    target.payTypeChat = Utils.castView(view, R.id.pay_type_chat, "field 'payTypeChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_type_platform, "field 'payTypePlatform'");
    target.payTypePlatform = Utils.castView(view, R.id.pay_type_platform, "field 'payTypePlatform'", TextView.class);
    // Submit has neither a field nor a cast, only a click listener.
    view = Utils.findRequiredView(source, R.id.pay_submit, "method 'onClickViewed'");
    paySubmitView = view;
    // DebouncingOnClickListener drops a second tap that arrives before its re-enable step has run,
    // which limits duplicate submits from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewed(view);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws IllegalStateException instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views. Code that reads those
    // fields after unbind gets null.
    target.payToGame = null;
    target.payToMoney = null;
    target.payGameLinear = null;
    target.payGame = null;
    target.payServiceLinear = null;
    target.payService = null;
    target.payRoleLinear = null;
    target.payRole = null;
    target.payUserLinear = null;
    target.payUser = null;
    target.payMoney = null;
    target.payGold = null;
    target.payTypeAli = null;
    target.payTypeChat = null;
    target.payTypePlatform = null;

    // Each listener is removed from its kept view before the reference is dropped, so the views no
    // longer call back into the activity.
    payToGameView.setOnClickListener(null);
    payToGameView = null;
    payToMoneyView.setOnClickListener(null);
    payToMoneyView = null;
    payGameView.setOnClickListener(null);
    payGameView = null;
    payServiceView.setOnClickListener(null);
    payServiceView = null;
    payTypeAliView.setOnClickListener(null);
    payTypeAliView = null;
    payTypeChatView.setOnClickListener(null);
    payTypeChatView = null;
    payTypePlatformView.setOnClickListener(null);
    payTypePlatformView = null;
    paySubmitView.setOnClickListener(null);
    paySubmitView = null;
  }
}
