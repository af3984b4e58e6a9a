/*
 * Binds PayFailActivity's text views and its exit button to views found under the given source
 * view, and later releases them. The constructor looks up each id with findRequiredView, which
 * throws if the layout lacks it, and casts the result to TextView. It routes the exit view's
 * clicks to onClickViewed through a debouncing listener, which drops rapid repeat taps. unbind
 * clears the same fields and removes that listener.
 */
package com.syvotor.platform.module.pay.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class PayFailActivity_ViewBinding implements Unbinder{
    public PayFailActivity target;

    /**
     * Holds the exit view so that unbind can later remove its click listener.
     */
    public View viewSource;

    public PayFailActivity_ViewBinding(final PayFailActivity target, android.view.View source) {
        this.target = target;

        target.payTitle = Utils.castView(Utils.findRequiredView(source, R.id.pay_title, "field 'payTitle'"), R.id.pay_title, "field 'payTitle'", android.widget.TextView.class);
        target.payDesc = Utils.castView(Utils.findRequiredView(source, R.id.pay_desc, "field 'payDesc'"), R.id.pay_desc, "field 'payDesc'", android.widget.TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.pay_exit, "field 'payExit' and method 'onClickViewed'");
        // The cast result is discarded because the activity has no field for the exit view, so
        // this call only checks that the view is a TextView.
        Utils.castView(viewSource, R.id.pay_exit, "field 'payExit'", android.widget.TextView.class);
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClickViewed(p0);
            }
        });
        target.payGold = Utils.castView(Utils.findRequiredView(source, R.id.pay_gold, "field 'payGold'"), R.id.pay_gold, "field 'payGold'", android.widget.TextView.class);
        target.payTime = Utils.castView(Utils.findRequiredView(source, R.id.pay_time, "field 'payTime'"), R.id.pay_time, "field 'payTime'", android.widget.TextView.class);
        target.payMoney = Utils.castView(Utils.findRequiredView(source, R.id.pay_money, "field 'payMoney'"), R.id.pay_money, "field 'payMoney'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        PayFailActivity target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payTitle = null;
        target.payDesc = null;
        target.payGold = null;
        target.payTime = null;
        target.payMoney = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
