/*
 * Connects the real-name screen's layout to RealNameActivity and undoes that connection later. The
 * constructor finds each required view by id, casts it to the expected widget class and stores it
 * on the activity's fields. The submit view also gets a debouncing click listener that forwards to
 * the activity's onClickViewed. unbind nulls those fields and removes the listener, and it may run
 * only once per binding.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class RealNameActivity_ViewBinding implements Unbinder {

    public RealNameActivity target;

    /**
     * Kept so that unbind can still reach the submit view and detach its listener after the
     * activity's commonSubmit field has been cleared.
     */
    public View commonSubmitView;

    public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
        this.target = target;
        target.realName = Utils.castView(Utils.findRequiredView(source, R.id.real_name, "field 'realName'"), R.id.real_name, "field 'realName'", EditText.class);
        target.idCard = Utils.castView(Utils.findRequiredView(source, R.id.id_card, "field 'idCard'"), R.id.id_card, "field 'idCard'", EditText.class);
        target.realNameHint = Utils.castView(Utils.findRequiredView(source, R.id.real_name_hint, "field 'realNameHint'"), R.id.real_name_hint, "field 'realNameHint'", TextView.class);
        target.idCardHint = Utils.castView(Utils.findRequiredView(source, R.id.id_card_hint, "field 'idCardHint'"), R.id.id_card_hint, "field 'idCardHint'", TextView.class);
        View view;
        // The description names both the field and the click method, so that a lookup failure
        // message reports both uses of the id.
        view = Utils.findRequiredView(source, R.id.common_submit, "field 'commonSubmit' and method 'onClickViewed'");
        target.commonSubmit = Utils.castView(view, R.id.common_submit, "field 'commonSubmit'", TextView.class);
        commonSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
        // Back and title views are looked up only so the binding fails when the layout lacks them;
        // they are held in locals, so unbind has nothing to clear for them.
        ImageView commonBack = Utils.castView(Utils.findRequiredView(source, R.id.common_back, "field 'commonBack'"), R.id.common_back, "field 'commonBack'", ImageView.class);
        TextView commonTitle = Utils.castView(Utils.findRequiredView(source, R.id.common_title, "field 'commonTitle'"), R.id.common_title, "field 'commonTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RealNameActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.realName = null;
        target.idCard = null;
        target.realNameHint = null;
        target.idCardHint = null;
        target.commonSubmit = null;
        commonSubmitView.setOnClickListener(null);
        commonSubmitView = null;

    }
}
