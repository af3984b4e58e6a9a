/*
 * Binds the header row's single "more" text view into DemoHeaderViewHolder, and unbind clears it
 * again, failing if the binding was already cleared.
 */
package com.syvotor.platform.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class RecommendDemoHeaderAdapter$DemoHeaderViewHolder_ViewBinding implements Unbinder {
    public RecommendDemoHeaderAdapter.DemoHeaderViewHolder target;

    public RecommendDemoHeaderAdapter$DemoHeaderViewHolder_ViewBinding(RecommendDemoHeaderAdapter.DemoHeaderViewHolder target, View source) {
        this.target = target;
        // Fails at bind time if the header layout lacks demo_more or that view is not a TextView.
        target.demoMore = Utils.castView(Utils.findRequiredView(source, R.id.demo_more, "field 'demoMore'"), R.id.demo_more, "field 'demoMore'", TextView.class);
    }

    @Override
    public void unbind() {
        RecommendDemoHeaderAdapter.DemoHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.demoMore = null;
    }
}
