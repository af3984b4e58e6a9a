/*
 * Assigns SearchActivity's view fields from its inflated layout and routes clicks on the download,
 * delete and search-refresh views to onClickViewed. The constructor looks up each required view
 * and casts it into the matching field. The three clickable views are also kept here so unbind can
 * detach their listeners. unbind clears the target's fields and those listeners, and may run only
 * once per binding.
 */
package com.syvotor.platform.module.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view. deleteView and refreshView
   * serve the same purpose.
   */
  public View downloadView;

  public View deleteView;

  public View refreshView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the id is absent, and castView throws when
    // the view has a different type. A layout change that breaks a field therefore fails at
    // binding time rather than later.
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'"), R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.commonEdit = Utils.castView(Utils.findRequiredView(source, R.id.common_edit, "field 'commonEdit'"), R.id.common_edit, "field 'commonEdit'", EditText.class);
    target.commonBack = Utils.castView(Utils.findRequiredView(source, R.id.common_back, "field 'commonBack'"), R.id.common_back, "field 'commonBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_download, "field 'commonDownload' and method 'onClickViewed'");
    target.commonDownload = Utils.castView(view, R.id.common_download, "field 'commonDownload'", ImageView.class);
    downloadView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach doClick.
    // This check is in addition to the SingleClick interval applied inside onClickViewed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
    target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.searchHistoryLabel = Utils.castView(Utils.findRequiredView(source, R.id.search_history_label, "field 'searchHistoryLabel'"), R.id.search_history_label, "field 'searchHistoryLabel'", LabelView.class);
    target.searchRecommendLabel = Utils.castView(Utils.findRequiredView(source, R.id.search_recommend_label, "field 'searchRecommendLabel'"), R.id.search_recommend_label, "field 'searchRecommendLabel'", LabelView.class);
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'searchDelete' and method 'onClickViewed'");
    target.searchDelete = Utils.castView(view, R.id.search_delete, "field 'searchDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    target.searchLinear = Utils.castView(Utils.findRequiredView(source, R.id.search_linear, "field 'searchLinear'"), R.id.search_linear, "field 'searchLinear'", LinearLayout.class);
    target.searchHistory = Utils.castView(Utils.findRequiredView(source, R.id.search_history, "field 'searchHistory'"), R.id.search_history, "field 'searchHistory'", LinearLayout.class);
    // search_refresh has no field in the activity, so only its click listener is bound and kept.
    view = Utils.findRequiredView(source, R.id.search_refresh, "method 'onClickViewed'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.commonEdit = null;
    target.commonBack = null;
    target.commonDownload = null;
    target.commonRefresh = null;
    target.commonRecycler = null;
    target.searchHistoryLabel = null;
    target.searchRecommendLabel = null;
    target.searchDelete = null;
    target.searchLinear = null;
    target.searchHistory = null;

    // The clickable views are held by this binding, not by target, so their listeners can still be
    // removed after the target's fields are nulled.
    downloadView.setOnClickListener(null);
    downloadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
