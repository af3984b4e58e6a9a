/*
 * Butter Knife binding for TradeEditorActivity: the constructor looks up each annotated view by
 * id, casts it to the field's type and stores it on the activity. It also attaches debounced click
 * listeners for trade_next and trade_role that both call onClickViewed. unbind undoes all of this
 * and may run only once. Because Utils.findRequiredView throws when an id is missing from the
 * layout, each id bound here must exist in activity_trade_editor.
 */
package com.syvotor.platform.module.trade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class TradeEditorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    public TradeEditorActivity target;

    /**
     * Kept so unbind can remove the listeners; the constructor's same-named locals are what it
     * then copies into these fields.
     */
    public View nextView;
    public View roleView;

    public TradeEditorActivity_ViewBinding(TradeEditorActivity target, View view) {
        this.target = target;

        target.tradeHint = Utils.castView(Utils.findRequiredView(view, R.id.trade_hint, "field 'tradeHint'"), R.id.trade_hint, "field 'tradeHint'", TextView.class);
        // The description string appears only in the exception that findRequiredView throws when
        // the id is missing.
        View nextView = Utils.findRequiredView(view, R.id.trade_next, "field 'tradeNext' and method 'onClickViewed'");
        target.tradeNext = Utils.castView(nextView, R.id.trade_next, "field 'tradeNext'", TextView.class);
        this.nextView = nextView;
        // DebouncingOnClickListener drops a click while another debounced click is still being
        // handled, so a fast double tap calls onClickViewed once.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both listeners forward the clicked view itself, and onClickViewed tells the two
                // buttons apart by view.getId().
                target.onClickViewed(view);
            }
        });

        target.tradeBasis = Utils.castView(Utils.findRequiredView(view, R.id.trade_basis, "field 'tradeBasis'"), R.id.trade_basis, "field 'tradeBasis'", LinearLayout.class);
        target.tradeDetails = Utils.castView(Utils.findRequiredView(view, R.id.trade_details, "field 'tradeDetails'"), R.id.trade_details, "field 'tradeDetails'", LinearLayout.class);

        View roleView = Utils.findRequiredView(view, R.id.trade_role, "field 'tradeRole' and method 'onClickViewed'");
        target.tradeRole = Utils.castView(roleView, R.id.trade_role, "field 'tradeRole'", TextView.class);
        this.roleView = roleView;
        // Routes to the same handler as trade_next; a click on trade_role opens the chooser there.
        roleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickViewed(view);
            }
        });

        target.tradeGameAreaName = Utils.castView(Utils.findRequiredView(view, R.id.trade_game_area_name, "field 'tradeGameAreaName'"), R.id.trade_game_area_name, "field 'tradeGameAreaName'", TextView.class);
        target.tradeGameName = Utils.castView(Utils.findRequiredView(view, R.id.trade_game_name, "field 'tradeGameName'"), R.id.trade_game_name, "field 'tradeGameName'", TextView.class);
        target.tradeTitle = Utils.castView(Utils.findRequiredView(view, R.id.trade_title, "field 'tradeTitle'"), R.id.trade_title, "field 'tradeTitle'", EditText.class);
        target.tradeSelling = Utils.castView(Utils.findRequiredView(view, R.id.trade_selling, "field 'tradeSelling'"), R.id.trade_selling, "field 'tradeSelling'", EditText.class);
        target.tradeSole = Utils.castView(Utils.findRequiredView(view, R.id.trade_sole, "field 'tradeSole'"), R.id.trade_sole, "field 'tradeSole'", EditText.class);

        // Bound as a plain RecyclerView; the activity sets its layout manager and adapter in
        // initViews.
        target.commonRecycler = Utils.castView(Utils.findRequiredView(view, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);

        // The trade_sure views belong to the confirmation panel and only get text when step 1
        // passes.
        target.tradeSureGame = Utils.castView(Utils.findRequiredView(view, R.id.trade_sure_game, "field 'tradeSureGame'"), R.id.trade_sure_game, "field 'tradeSureGame'", TextView.class);
        target.tradeSureGameArea = Utils.castView(Utils.findRequiredView(view, R.id.trade_sure_game_area, "field 'tradeSureGameArea'"), R.id.trade_sure_game_area, "field 'tradeSureGameArea'", TextView.class);
        target.tradeSurePower = Utils.castView(Utils.findRequiredView(view, R.id.trade_sure_power, "field 'tradeSurePower'"), R.id.trade_sure_power, "field 'tradeSurePower'", TextView.class);
        target.tradeSureLevel = Utils.castView(Utils.findRequiredView(view, R.id.trade_sure_level, "field 'tradeSureLevel'"), R.id.trade_sure_level, "field 'tradeSureLevel'", TextView.class);
        target.tradeSureInvest = Utils.castView(Utils.findRequiredView(view, R.id.trade_sure_invest, "field 'tradeSureInvest'"), R.id.trade_sure_invest, "field 'tradeSureInvest'", TextView.class);
        target.tradeSureSole = Utils.castView(Utils.findRequiredView(view, R.id.trade_sure_sole, "field 'tradeSureSole'"), R.id.trade_sure_sole, "field 'tradeSureSole'", TextView.class);
        target.tradeSureRole = Utils.castView(Utils.findRequiredView(view, R.id.trade_sure_role, "field 'tradeSureRole'"), R.id.trade_sure_role, "field 'tradeSureRole'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeEditorActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so the activity reference is released at
        // the start of unbind.
        this.target = null;

        // Each bound field is set back to null so the activity no longer refers to views from this
        // layout.
        target.tradeHint = null;
        target.tradeNext = null;
        target.tradeBasis = null;
        target.tradeDetails = null;
        target.tradeRole = null;
        target.tradeGameAreaName = null;
        target.tradeGameName = null;
        target.tradeTitle = null;
        target.tradeSelling = null;
        target.tradeSole = null;
        target.commonRecycler = null;
        target.tradeSureGame = null;
        target.tradeSureGameArea = null;
        target.tradeSurePower = null;
        target.tradeSureLevel = null;
        target.tradeSureInvest = null;
        target.tradeSureSole = null;
        target.tradeSureRole = null;

        // Clearing the listeners breaks the link from each view back to the activity through its
        // anonymous listener.
        nextView.setOnClickListener(null);
        nextView = null;
        roleView.setOnClickListener(null);
        roleView = null;
    }
}
