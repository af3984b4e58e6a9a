/*
 * Binds the views of the mine screen's layout to MineFragment and connects its clickable views to
 * the fragment's onClickViewed. The constructor looks up each view by id in source and checks its
 * type where a field needs it. It then stores the view on a fragment field, keeps it in a field
 * here so its listener can be removed later, or does both. unbind reverses this: it clears the
 * fragment fields, detaches every click listener and drops the stored views. It can run only once
 * per binding.
 */
package com.syvotor.platform.module.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public MineFragment target;

  /**
   * Views kept here rather than on the fragment, so that unbind can detach the click listeners set
   * in the constructor; each is non-null from construction until unbind.
   */
  public View viewMineLogin;

  public View viewMineRegister;

  public View viewMineUploadAvatar;

  public View viewMineILinear;

  public View viewMineGiftLinear;

  public View viewMineTaskLinear;

  public View viewMineGameLinear;

  public View viewMineDownloadLinear;

  public View viewMineCouponLinear;

  public View viewMineTradeLinear;

  public View viewMineSettingLinear;

  public View viewMineUpdateVip;

  public View viewMineQuit;

  public View viewMineDoTask;

  public View viewMineDoInvest;

  public View viewMineScan;

  public View viewMineSetting;

  /**
   * An id missing from source, or bound to a view of the wrong class, throws IllegalStateException
   * with the field or method named in the message; bindings already made before the failure stay
   * on the fragment.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, optional type check and listener
    // registration; the listeners get the clicked view as v rather than reading this variable.
    View view;
    // Plain bindings: each is found by id, cast to the declared class and stored directly on the
    // fragment, and unbind later clears all nine of them.
    target.mineAvatar = Utils.castView(Utils.findRequiredView(source, R.id.mine_avatar, "field 'mineAvatar'"), R.id.mine_avatar, "field 'mineAvatar'", ImageView.class);
    target.mineName = Utils.castView(Utils.findRequiredView(source, R.id.mine_name, "field 'mineName'"), R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineVip = Utils.castView(Utils.findRequiredView(source, R.id.mine_vip, "field 'mineVip'"), R.id.mine_vip, "field 'mineVip'", ImageView.class);
    target.mineProgress = Utils.castView(Utils.findRequiredView(source, R.id.mine_progress, "field 'mineProgress'"), R.id.mine_progress, "field 'mineProgress'", ProgressBar.class);
    target.minePool = Utils.castView(Utils.findRequiredView(source, R.id.mine_pool, "field 'minePool'"), R.id.mine_pool, "field 'minePool'", TextView.class);
    target.mineWalletMoney = Utils.castView(Utils.findRequiredView(source, R.id.mine_wallet_money, "field 'mineWalletMoney'"), R.id.mine_wallet_money, "field 'mineWalletMoney'", TextView.class);
    target.mineCoupon = Utils.castView(Utils.findRequiredView(source, R.id.mine_coupon, "field 'mineCoupon'"), R.id.mine_coupon, "field 'mineCoupon'", TextView.class);
    // The message names both the field and the method, so a lookup failure reports every binding
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.mine_login, "field 'mineLogin' and method 'onClickViewed'");
    // The type is still checked, but the cast view is not stored on the fragment.
    Utils.castView(view, R.id.mine_login, "field 'mineLogin'", TextView.class);
    // Stored only after the type check, so a view of the wrong class fails before any listener is
    // attached.
    viewMineLogin = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled, so
    // rapid taps reach onClickViewed once; the anonymous listener holds target, so the view keeps
    // the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 17 listeners call this same onClickViewed, passing the clicked view as v.
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_register, "field 'mineRegister' and method 'onClickViewed'");
    Utils.castView(view, R.id.mine_register, "field 'mineRegister'", TextView.class);
    viewMineRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    // mineInfo and mineLinear sit between the clickable views but are bound like the other plain
    // fields, with no listener.
    target.mineInfo = Utils.castView(Utils.findRequiredView(source, R.id.mine_info, "field 'mineInfo'"), R.id.mine_info, "field 'mineInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_upload_avatar, "field 'mineUploadAvatar' and method 'onClickViewed'");
    Utils.castView(view, R.id.mine_upload_avatar, "field 'mineUploadAvatar'", TextView.class);
    viewMineUploadAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    target.mineLinear = Utils.castView(Utils.findRequiredView(source, R.id.mine_linear, "field 'mineLinear'"), R.id.mine_linear, "field 'mineLinear'", LinearLayout.class);
    // From here on the clickable views are only looked up and given a listener, with no type
    // check, so any View with this id is accepted and the message names only the method.
    view = Utils.findRequiredView(source, R.id.mine_i_linear, "method 'onClickViewed'");
    viewMineILinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_gift_linear, "method 'onClickViewed'");
    viewMineGiftLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_task_linear, "method 'onClickViewed'");
    viewMineTaskLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_game_linear, "method 'onClickViewed'");
    viewMineGameLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_download_linear, "method 'onClickViewed'");
    viewMineDownloadLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon_linear, "method 'onClickViewed'");
    viewMineCouponLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_trade_linear, "method 'onClickViewed'");
    viewMineTradeLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_linear, "method 'onClickViewed'");
    viewMineSettingLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_update_vip, "method 'onClickViewed'");
    viewMineUpdateVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_quit, "method 'onClickViewed'");
    viewMineQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_do_task, "method 'onClickViewed'");
    viewMineDoTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_do_invest, "method 'onClickViewed'");
    viewMineDoInvest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_scan, "method 'onClickViewed'");
    viewMineScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    // The last listener binding; a new clickable id needs a matching field, a block here and a
    // clearing step in unbind, or its listener outlives the binding.
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onClickViewed'");
    viewMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
  }

  /**
   * Must be called at most once per binding, after which neither the fragment nor this object
   * refers to the bound views.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so later unbind calls still fail fast even if a step below
    // throws.
    this.target = null;

    // Releases the nine plain fields on the fragment so it no longer refers to views from source.
    target.mineAvatar = null;
    target.mineName = null;
    target.mineVip = null;
    target.mineProgress = null;
    target.minePool = null;
    target.mineWalletMoney = null;
    target.mineCoupon = null;
    target.mineInfo = null;
    target.mineLinear = null;

    // Each listener is removed before its field is dropped, which breaks the link from the view
    // back to the fragment through the anonymous listener; all 17 fields set in the constructor
    // are handled this way.
    viewMineLogin.setOnClickListener(null);
    viewMineLogin = null;
    viewMineRegister.setOnClickListener(null);
    viewMineRegister = null;
    viewMineUploadAvatar.setOnClickListener(null);
    viewMineUploadAvatar = null;
    viewMineILinear.setOnClickListener(null);
    viewMineILinear = null;
    viewMineGiftLinear.setOnClickListener(null);
    viewMineGiftLinear = null;
    viewMineTaskLinear.setOnClickListener(null);
    viewMineTaskLinear = null;
    viewMineGameLinear.setOnClickListener(null);
    viewMineGameLinear = null;
    viewMineDownloadLinear.setOnClickListener(null);
    viewMineDownloadLinear = null;
    viewMineCouponLinear.setOnClickListener(null);
    viewMineCouponLinear = null;
    viewMineTradeLinear.setOnClickListener(null);
    viewMineTradeLinear = null;
    viewMineSettingLinear.setOnClickListener(null);
    viewMineSettingLinear = null;
    viewMineUpdateVip.setOnClickListener(null);
    viewMineUpdateVip = null;
    viewMineQuit.setOnClickListener(null);
    viewMineQuit = null;
    viewMineDoTask.setOnClickListener(null);
    viewMineDoTask = null;
    viewMineDoInvest.setOnClickListener(null);
    viewMineDoInvest = null;
    viewMineScan.setOnClickListener(null);
    viewMineScan = null;
    viewMineSetting.setOnClickListener(null);
    viewMineSetting = null;
  }
}
