/*
 * Looks up each bound view of PasswordReviseActivity in the source view, casts it to the field's
 * type and assigns it to the activity. Clicks on the submit view are routed to onClickView through
 * a debouncing listener. unbind nulls those fields and detaches the click listener, and it may run
 * only once.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class PasswordReviseActivity_ViewBinding implements Unbinder {
  public PasswordReviseActivity target;

  /**
   * Kept so unbind can remove the click listener after target.commonSubmit has been nulled.
   */
  public View commonSubmitView;

  public PasswordReviseActivity_ViewBinding(final PasswordReviseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type. The quoted text names the field in that error.
    target.password = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", EditText.class);
    target.passwordDelete = Utils.castView(Utils.findRequiredView(source, R.id.password_delete, "field 'passwordDelete'"), R.id.password_delete, "field 'passwordDelete'", ImageView.class);
    target.passwordState = Utils.castView(Utils.findRequiredView(source, R.id.password_state, "field 'passwordState'"), R.id.password_state, "field 'passwordState'", CheckBox.class);
    target.passwordDetermine = Utils.castView(Utils.findRequiredView(source, R.id.password_determine, "field 'passwordDetermine'"), R.id.password_determine, "field 'passwordDetermine'", EditText.class);
    target.passwordDetermineDelete = Utils.castView(Utils.findRequiredView(source, R.id.password_determine_delete, "field 'passwordDetermineDelete'"), R.id.password_determine_delete, "field 'passwordDetermineDelete'", ImageView.class);
    target.passwordDetermineState = Utils.castView(Utils.findRequiredView(source, R.id.password_determine_state, "field 'passwordDetermineState'"), R.id.password_determine_state, "field 'passwordDetermineState'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.common_submit, "field 'commonSubmit' and method 'onClickView'");
    target.commonSubmit = Utils.castView(view, R.id.common_submit, "field 'commonSubmit'", TextView.class);
    commonSubmitView = view;
    // DebouncingOnClickListener ignores a repeat click delivered before it re-enables itself on
    // the main thread, which limits double submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordReviseActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.passwordDelete = null;
    target.passwordState = null;
    target.passwordDetermine = null;
    target.passwordDetermineDelete = null;
    target.passwordDetermineState = null;
    target.commonSubmit = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    commonSubmitView.setOnClickListener(null);
    commonSubmitView = null;
  }
}
