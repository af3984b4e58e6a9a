/*
 * Binds PaySuccessActivity's five text views, its exit button and its goto button to views found
 * under the given source view, and releases them on unbind. Each lookup uses findRequiredView,
 * which throws if the layout lacks the id. Both buttons get debouncing listeners that pass the
 * clicked view to onClickViewed, which tells them apart by id. unbind sets the injected fields to
 * null and detaches both listeners.
 */
package com.syvotor.platform.module.pay.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class PaySuccessActivity_ViewBinding implements Unbinder{
    public PaySuccessActivity target;

    /**
     * The exit and goto views are kept here so unbind can detach their listeners, because the
     * activity holds no fields for them.
     */
    public View viewSource;
    public View viewSource1;

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, android.view.View source) {
        this.target = target;

        target.payTitle = Utils.castView(Utils.findRequiredView(source, R.id.pay_title, "field 'payTitle'"), R.id.pay_title, "field 'payTitle'", android.widget.TextView.class);
        target.payDesc = Utils.castView(Utils.findRequiredView(source, R.id.pay_desc, "field 'payDesc'"), R.id.pay_desc, "field 'payDesc'", android.widget.TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.pay_exit, "field 'payExit' and method 'onClickViewed'");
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
        // This view gets no type check, so a view of any type with this id is accepted; it only
        // needs to take clicks.
        viewSource1 = Utils.findRequiredView(source, R.id.pay_goto, "method 'onClickViewed'");
        viewSource1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClickViewed(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // Calling unbind twice throws on the second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payTitle = null;
        target.payDesc = null;
        target.payGold = null;
        target.payTime = null;
        target.payMoney = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}
