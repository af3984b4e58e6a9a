/*
 * Binds the eight view fields of a trade list row holder to child views of that row, and clears
 * them again on unbind. The constructor finds each id under the source view and casts the result
 * to the field's declared type. It assigns straight into the holder's public fields, so those
 * fields must keep their names and types. Unbind drops its own holder reference before nulling the
 * fields, which makes a second call fail instead of passing silently.
 */
package com.syvotor.platform.module.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;

public class TradeItemAdapter$TradeItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; it is set to null by unbind, which also marks the
     * binding as spent.
     */
    public TradeItemAdapter.TradeItemViewHolder target;

    /**
     * ButterKnife's findRequiredView throws when an id is absent from the row layout, and castView
     * throws when the view has another type, so a layout change that breaks a binding shows up
     * here at once.
     */
    public TradeItemAdapter$TradeItemViewHolder_ViewBinding(TradeItemAdapter.TradeItemViewHolder target, View source) {
        this.target = target;
        target.tradeAvatar = Utils.castView(Utils.findRequiredView(source, R.id.trade_avatar, "field 'tradeAvatar'"), R.id.trade_avatar, "field 'tradeAvatar'", ImageView.class);
        target.tradeTrip = Utils.castView(Utils.findRequiredView(source, R.id.trade_trip, "field 'tradeTrip'"), R.id.trade_trip, "field 'tradeTrip'", ImageView.class);
        target.tradeTitle = Utils.castView(Utils.findRequiredView(source, R.id.trade_title, "field 'tradeTitle'"), R.id.trade_title, "field 'tradeTitle'", TextView.class);
        target.tradeHint = Utils.castView(Utils.findRequiredView(source, R.id.trade_hint, "field 'tradeHint'"), R.id.trade_hint, "field 'tradeHint'", TextView.class);
        target.tradeMoney = Utils.castView(Utils.findRequiredView(source, R.id.trade_money, "field 'tradeMoney'"), R.id.trade_money, "field 'tradeMoney'", TextView.class);
        target.tradeArea = Utils.castView(Utils.findRequiredView(source, R.id.trade_area, "field 'tradeArea'"), R.id.trade_area, "field 'tradeArea'", TextView.class);
        // The label row is a custom LabelView, not a TextView, so its cast target must follow that
        // widget's type.
        target.tradeLabel = Utils.castView(Utils.findRequiredView(source, R.id.trade_label, "field 'tradeLabel'"), R.id.trade_label, "field 'tradeLabel'", LabelView.class);
        target.tradeLook = Utils.castView(Utils.findRequiredView(source, R.id.trade_look, "field 'tradeLook'"), R.id.trade_look, "field 'tradeLook'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeItemAdapter.TradeItemViewHolder target = this.target;
        // This guard is what turns a repeated unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so the guard above trips on any later call.
        this.target = null;

        target.tradeAvatar = null;
        target.tradeTrip = null;
        target.tradeTitle = null;
        target.tradeHint = null;
        target.tradeMoney = null;
        target.tradeArea = null;
        target.tradeLabel = null;
        target.tradeLook = null;
    }
}
