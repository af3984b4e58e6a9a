/*
 * Connects the account security layout to SafeSettingActivity and undoes that connection later.
 * The constructor stores seven status TextViews on the activity. It checks that the back and title
 * views exist, then attaches debouncing click listeners to five setting rows that all forward to
 * the single onClickViewed. unbind clears the text fields and the listeners, and it may run only
 * once.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class SafeSettingActivity_ViewBinding implements Unbinder {

    public SafeSettingActivity target;

    /**
     * The five row views have no field on the activity, so they are kept here only so that unbind
     * can detach their listeners.
     */
    public View safeEmailLinearView;

    public View safePasswordLinearView;

    public View safeQuestionLinearView;

    public View safePhoneLinearView;

    public View safeSecretLinearView;

    public SafeSettingActivity_ViewBinding(SafeSettingActivity target, View source) {
        this.target = target;
        // Every lookup is required, so a layout missing any of these ids fails here while the
        // screen is being created rather than later at use.
        target.safePasswordState = Utils.castView(Utils.findRequiredView(source, R.id.safe_password_state, "field 'safePasswordState'"), R.id.safe_password_state, "field 'safePasswordState'", TextView.class);
        target.safePhoneState = Utils.castView(Utils.findRequiredView(source, R.id.safe_phone_state, "field 'safePhoneState'"), R.id.safe_phone_state, "field 'safePhoneState'", TextView.class);
        target.safePhone = Utils.castView(Utils.findRequiredView(source, R.id.safe_phone, "field 'safePhone'"), R.id.safe_phone, "field 'safePhone'", TextView.class);
        target.safeEmailState = Utils.castView(Utils.findRequiredView(source, R.id.safe_email_state, "field 'safeEmailState'"), R.id.safe_email_state, "field 'safeEmailState'", TextView.class);
        target.safeEmail = Utils.castView(Utils.findRequiredView(source, R.id.safe_email, "field 'safeEmail'"), R.id.safe_email, "field 'safeEmail'", TextView.class);
        target.safeQuestionState = Utils.castView(Utils.findRequiredView(source, R.id.safe_question_state, "field 'safeQuestionState'"), R.id.safe_question_state, "field 'safeQuestionState'", TextView.class);
        target.safeSecretState = Utils.castView(Utils.findRequiredView(source, R.id.safe_secret_state, "field 'safeSecretState'"), R.id.safe_secret_state, "field 'safeSecretState'", TextView.class);
        // Back and title are checked for presence only and are not stored, so unbind does not
        // touch them.
        ImageView commonBack = Utils.castView(Utils.findRequiredView(source, R.id.common_back, "field 'commonBack'"), R.id.common_back, "field 'commonBack'", ImageView.class);
        TextView commonTitle = Utils.castView(Utils.findRequiredView(source, R.id.common_title, "field 'commonTitle'"), R.id.common_title, "field 'commonTitle'", TextView.class);
        View view;
        // These rows are bound to the method alone, so the description names only onClickViewed.
        view = Utils.findRequiredView(source, R.id.safe_email_linear, "method 'onClickViewed'");
        safeEmailLinearView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has finished being handled, so a double tap on a row does not open two screens. The
        // activity method tells the rows apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.safe_password_linear, "method 'onClickViewed'");
        safePasswordLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.safe_question_linear, "method 'onClickViewed'");
        safeQuestionLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.safe_phone_linear, "method 'onClickViewed'");
        safePhoneLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.safe_secret_linear, "method 'onClickViewed'");
        safeSecretLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row shares the same target method, so adding a row means adding its id
                // both here and to the switch in onClickViewed.
                target.onClickViewed(v);
            }
        });
    }

    @Override
    public void unbind() {
        SafeSettingActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.safePasswordState = null;
        target.safePhoneState = null;
        target.safePhone = null;
        target.safeEmailState = null;
        target.safeEmail = null;
        target.safeQuestionState = null;
        target.safeSecretState = null;
        // The anonymous listeners capture the target activity, so detaching them stops the views
        // from keeping it reachable.
        safeEmailLinearView.setOnClickListener(null);
        safeEmailLinearView = null;
        safePasswordLinearView.setOnClickListener(null);
        safePasswordLinearView = null;
        safeQuestionLinearView.setOnClickListener(null);
        safeQuestionLinearView = null;
        safePhoneLinearView.setOnClickListener(null);
        safePhoneLinearView = null;
        safeSecretLinearView.setOnClickListener(null);
        safeSecretLinearView = null;

    }
}
