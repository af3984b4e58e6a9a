/*
 * Wires HomeTradeFragment to its layout. It looks up the edit box, recycler, label bar and refresh
 * layout into the fragment's fields, and connects the sell and search views to the fragment's
 * onClicked. The two clickable views are kept in fields so that unbind can detach their listeners
 * after it clears the fragment's fields. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.syvotor.platform.module.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeTradeFragment_ViewBinding implements Unbinder {
    public HomeTradeFragment target;

    /**
     * These fields exist only so unbind can remove the click listeners; the fragment has no fields
     * for these views.
     */
    public View sellView;
    public View searchView;

    public HomeTradeFragment_ViewBinding(HomeTradeFragment target, View source) {
        this.target = target;

        target.tradeEdit = Utils.castView(Utils.findRequiredView(source, R.id.trade_edit, "field 'tradeEdit'"), R.id.trade_edit, "field 'tradeEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.trade_sell, "field 'tradeSell' and method 'onClicked'");
        // The cast checks that the view is a TextView, but its result is discarded because only
        // the View reference is kept.
        Utils.castView(view, R.id.trade_sell, "field 'tradeSell'", TextView.class);
        sellView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick. The
        // listener calls the fragment passed to the constructor, not this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.trade_search, "field 'tradeSearch' and method 'onClicked'");
        Utils.castView(view, R.id.trade_search, "field 'tradeSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
        target.commonRecycler = Utils.castView(Utils.findRequiredView(source, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonLabel = Utils.castView(Utils.findRequiredView(source, R.id.common_label, "field 'commonLabel'"), R.id.common_label, "field 'commonLabel'", LabelView.class);
        target.commonRefresh = Utils.castView(Utils.findRequiredView(source, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeTradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tradeEdit = null;
        target.commonRecycler = null;
        target.commonLabel = null;
        target.commonRefresh = null;

        // The listeners keep the constructor's fragment reference, so they must be removed here;
        // otherwise they would still deliver clicks after target is cleared.
        sellView.setOnClickListener(null);
        sellView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
