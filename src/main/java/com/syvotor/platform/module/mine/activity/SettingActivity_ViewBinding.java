/*
 * Connects the system settings layout to SettingActivity and undoes that connection later. The
 * constructor stores the update texts, the two update rows and the exit and login buttons on the
 * activity. Five views get debouncing click listeners that all forward to onClickViewed, including
 * the about row, which has no field. unbind nulls the fields and detaches every listener, and it
 * may run only once.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class SettingActivity_ViewBinding implements Unbinder {

    public SettingActivity target;

    /**
     * Each clickable view is held here as well, because unbind nulls the activity's fields before
     * it detaches listeners.
     */
    public View settingUpdateLinearView;

    public View settingUpdateStateLinearView;

    public View settingExitView;

    public View settingLoginView;

    public View settingAboutLinearView;

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;
        target.settingUpdate = Utils.castView(Utils.findRequiredView(source, R.id.setting_update, "field 'settingUpdate'"), R.id.setting_update, "field 'settingUpdate'", TextView.class);
        target.settingUpdateState = Utils.castView(Utils.findRequiredView(source, R.id.setting_update_state, "field 'settingUpdateState'"), R.id.setting_update_state, "field 'settingUpdateState'", TextView.class);
        View view;
        // These four views serve as both a field and a click source, so one lookup feeds both and
        // the description names both uses.
        view = Utils.findRequiredView(source, R.id.setting_update_linear, "field 'settingUpdateLinear' and method 'onClickViewed'");
        target.settingUpdateLinear = Utils.castView(view, R.id.setting_update_linear, "field 'settingUpdateLinear'", LinearLayout.class);
        settingUpdateLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_update_state_linear, "field 'settingUpdateStateLinear' and method 'onClickViewed'");
        target.settingUpdateStateLinear = Utils.castView(view, R.id.setting_update_state_linear, "field 'settingUpdateStateLinear'", LinearLayout.class);
        settingUpdateStateLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_exit, "field 'settingExit' and method 'onClickViewed'");
        target.settingExit = Utils.castView(view, R.id.setting_exit, "field 'settingExit'", TextView.class);
        settingExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_login, "field 'settingLogin' and method 'onClickViewed'");
        target.settingLogin = Utils.castView(view, R.id.setting_login, "field 'settingLogin'", TextView.class);
        settingLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
        // The about row is bound to the method only, so the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.setting_about_linear, "method 'onClickViewed'");
        settingAboutLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickViewed(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws here instead of touching the already cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.settingUpdate = null;
        target.settingUpdateState = null;
        target.settingUpdateLinear = null;
        target.settingUpdateStateLinear = null;
        target.settingExit = null;
        target.settingLogin = null;
        // The anonymous listeners capture the constructor's target, so detaching them removes the
        // views' references to the activity.
        settingUpdateLinearView.setOnClickListener(null);
        settingUpdateLinearView = null;
        settingUpdateStateLinearView.setOnClickListener(null);
        settingUpdateStateLinearView = null;
        settingExitView.setOnClickListener(null);
        settingExitView = null;
        settingLoginView.setOnClickListener(null);
        settingLoginView = null;
        settingAboutLinearView.setOnClickListener(null);
        settingAboutLinearView = null;

    }
}
