/*
 * Connects AboutActivity to its inflated layout: the constructor finds the three version, privacy
 * and user text views by id, casts them and stores them in the activity's public fields. It also
 * finds the store row and forwards its clicks to onClickViewed. unbind reverses this by nulling
 * the fields and removing the listener, and it may run only once per binding.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    public View scoreLinearView;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source, and castView fails when the
        // view is not a TextView; either way binding stops instead of leaving a null field.
        target.aboutVersion = Utils.castView(Utils.findRequiredView(source, R.id.about_version, "field 'aboutVersion'"), R.id.about_version, "field 'aboutVersion'", TextView.class);
        target.aboutPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.about_privacy, "field 'aboutPrivacy'"), R.id.about_privacy, "field 'aboutPrivacy'", TextView.class);
        target.aboutUser = Utils.castView(Utils.findRequiredView(source, R.id.about_user, "field 'aboutUser'"), R.id.about_user, "field 'aboutUser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.about_score_linear, "method 'onClickViewed'");
        scoreLinearView = view;
        // DebouncingOnClickListener from ButterKnife ignores a click that arrives right after
        // another, so quick double taps do not open the store twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickViewed(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Clearing target first makes a second unbind throw, so the cleanup below runs at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aboutVersion = null;
        target.aboutPrivacy = null;
        target.aboutUser = null;

        // Removing the listener drops the anonymous listener, which holds the activity, so the row
        // no longer references the activity after unbind.
        scoreLinearView.setOnClickListener(null);
        scoreLinearView = null;
    }
}
