/*
 * Binds TradeDetailsActivity's fields to views in its layout and routes five clickable views to
 * onClickViewed. The constructor looks each id up with findRequiredView and castView, which throw
 * when a view is missing or has the wrong type. It stores most results on the activity and keeps
 * each clickable view so unbind can detach its listener. unbind clears every bound field and
 * listener and can run only once.
 */
package com.syvotor.platform.module.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;
import com.youth.banner.Banner;

public class TradeDetailsActivity_ViewBinding implements Unbinder {
  public TradeDetailsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  public View helpView;

  public View cutView;

  public View buyView;

  public View loginView;

  public View refreshView;

  /**
   * The target is final so the anonymous listeners can call it.
   */
  public TradeDetailsActivity_ViewBinding(final TradeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A layout lacking this id throws here, so a missing view fails at bind time rather than at
    // first use.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonBack = Utils.castView(Utils.findRequiredView(source, R.id.common_back, "field 'commonBack'"), R.id.common_back, "field 'commonBack'", ImageView.class);
    target.commonShare = Utils.castView(Utils.findRequiredView(source, R.id.common_share, "field 'commonShare'"), R.id.common_share, "field 'commonShare'", ImageView.class);
    target.gameAvatar = Utils.castView(Utils.findRequiredView(source, R.id.game_avatar, "field 'gameAvatar'"), R.id.game_avatar, "field 'gameAvatar'", ImageView.class);
    target.gameTrip = Utils.castView(Utils.findRequiredView(source, R.id.game_trip, "field 'gameTrip'"), R.id.game_trip, "field 'gameTrip'", ImageView.class);
    target.gameTitle = Utils.castView(Utils.findRequiredView(source, R.id.game_title, "field 'gameTitle'"), R.id.game_title, "field 'gameTitle'", TextView.class);
    target.gameType = Utils.castView(Utils.findRequiredView(source, R.id.game_type, "field 'gameType'"), R.id.game_type, "field 'gameType'", TextView.class);
    target.gameLabel = Utils.castView(Utils.findRequiredView(source, R.id.game_label, "field 'gameLabel'"), R.id.game_label, "field 'gameLabel'", LabelView.class);
    target.gameEnter = Utils.castView(Utils.findRequiredView(source, R.id.game_enter, "field 'gameEnter'"), R.id.game_enter, "field 'gameEnter'", TextView.class);
    target.gameDetails = Utils.castView(Utils.findRequiredView(source, R.id.game_details, "field 'gameDetails'"), R.id.game_details, "field 'gameDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trade_help, "field 'tradeHelp' and method 'onClickViewed'");
    // The cast only checks the type; the activity has no field for this view, so only the listener
    // reference is kept.
    Utils.castView(view, R.id.trade_help, "field 'tradeHelp'", TextView.class);
    helpView = view;
    // Debouncing listeners drop a click that arrives while a previous one is still pending, so a
    // fast double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    target.tradeGameArea = Utils.castView(Utils.findRequiredView(source, R.id.trade_game_area, "field 'tradeGameArea'"), R.id.trade_game_area, "field 'tradeGameArea'", TextView.class);
    target.tradeInvest = Utils.castView(Utils.findRequiredView(source, R.id.trade_invest, "field 'tradeInvest'"), R.id.trade_invest, "field 'tradeInvest'", TextView.class);
    target.tradeFight = Utils.castView(Utils.findRequiredView(source, R.id.trade_fight, "field 'tradeFight'"), R.id.trade_fight, "field 'tradeFight'", TextView.class);
    target.tradeSummary = Utils.castView(Utils.findRequiredView(source, R.id.trade_summary, "field 'tradeSummary'"), R.id.trade_summary, "field 'tradeSummary'", TextView.class);
    target.tradeSell = Utils.castView(Utils.findRequiredView(source, R.id.trade_sell, "field 'tradeSell'"), R.id.trade_sell, "field 'tradeSell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trade_cut, "field 'tradeCut' and method 'onClickViewed'");
    // The same view becomes the tradeCut field, whose visibility commonEvent changes, and the
    // click source.
    target.tradeCut = Utils.castView(view, R.id.trade_cut, "field 'tradeCut'", TextView.class);
    cutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_buy, "field 'tradeBuy' and method 'onClickViewed'");
    target.tradeBuy = Utils.castView(view, R.id.trade_buy, "field 'tradeBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_login, "field 'tradeLogin' and method 'onClickViewed'");
    target.tradeLogin = Utils.castView(view, R.id.trade_login, "field 'tradeLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    target.mBanner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'mBanner'"), R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.trade_refresh, "field 'tradeRefresh' and method 'onClickViewed'");
    // Refresh, like help, is type-checked but not stored on the activity.
    Utils.castView(view, R.id.trade_refresh, "field 'tradeRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call hit the throw.
    TradeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so code such as commonEvent's visibility
    // changes would meet null.
    target.recyclerView = null;
    target.commonBack = null;
    target.commonShare = null;
    target.gameAvatar = null;
    target.gameTrip = null;
    target.gameTitle = null;
    target.gameType = null;
    target.gameLabel = null;
    target.gameEnter = null;
    target.gameDetails = null;
    target.tradeGameArea = null;
    target.tradeInvest = null;
    target.tradeFight = null;
    target.tradeSummary = null;
    target.tradeSell = null;
    target.tradeCut = null;
    target.tradeBuy = null;
    target.tradeLogin = null;
    target.mBanner = null;

    // Removing the listeners frees the views from the anonymous listeners, which hold the activity
    // through target.
    helpView.setOnClickListener(null);
    helpView = null;
    cutView.setOnClickListener(null);
    cutView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
