/*
 * Connects TwoPasswordReviseActivity's view fields to views in the source layout and routes submit
 * clicks to its onClickView. The constructor fills every field with a required lookup and a
 * checked cast, and keeps the submit view so its listener can be removed later. unbind undoes this
 * once, clearing the fields and the listener.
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

public class TwoPasswordReviseActivity_ViewBinding implements Unbinder {
  public TwoPasswordReviseActivity target;

  public View commonSubmitView;

  public TwoPasswordReviseActivity_ViewBinding(final TwoPasswordReviseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // given class. The quoted text names the field in that error.
    target.password = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", EditText.class);
    target.passwordDelete = Utils.castView(Utils.findRequiredView(source, R.id.password_delete, "field 'passwordDelete'"), R.id.password_delete, "field 'passwordDelete'", ImageView.class);
    target.passwordState = Utils.castView(Utils.findRequiredView(source, R.id.password_state, "field 'passwordState'"), R.id.password_state, "field 'passwordState'", CheckBox.class);
    target.passwordDetermine = Utils.castView(Utils.findRequiredView(source, R.id.password_determine, "field 'passwordDetermine'"), R.id.password_determine, "field 'passwordDetermine'", EditText.class);
    target.passwordDetermineDelete = Utils.castView(Utils.findRequiredView(source, R.id.password_determine_delete, "field 'passwordDetermineDelete'"), R.id.password_determine_delete, "field 'passwordDetermineDelete'", ImageView.class);
    target.passwordDetermineState = Utils.castView(Utils.findRequiredView(source, R.id.password_determine_state, "field 'passwordDetermineState'"), R.id.password_determine_state, "field 'passwordDetermineState'", CheckBox.class);
    // The submit view is looked up once, then used for both the field and the click listener. It
    // is kept in commonSubmitView for unbind.
    view = Utils.findRequiredView(source, R.id.common_submit, "field 'commonSubmit' and method 'onClickView'");
    target.commonSubmit = Utils.castView(view, R.id.common_submit, "field 'commonSubmit'", TextView.class);
    commonSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TwoPasswordReviseActivity target = this.target;
    // Clearing this.target below makes any second unbind reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.passwordDelete = null;
    target.passwordState = null;
    target.passwordDetermine = null;
    target.passwordDetermineDelete = null;
    target.passwordDetermineState = null;
    target.commonSubmit = null;

    // Removing the listener drops the last reference it holds to target, which the anonymous class
    // captured.
    commonSubmitView.setOnClickListener(null);
    commonSubmitView = null;
  }
}
