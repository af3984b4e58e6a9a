/*
 * Binds ChangePhoneActivity's layout: it looks up the submit button, title, send-code button and
 * both edit fields by id, casts them and assigns them to the activity. The two buttons forward
 * clicks to onClickViewed through debouncing listeners, and the views are kept so unbind can
 * detach them. unbind clears every field and both listeners, and a second call throws.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  public ChangePhoneActivity target;

  public View submitView;

  public View sendCodeView;

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The submit view is needed three ways: it is cast into commonSubmit, which the TextWatcher
    // styles, kept in submitView for unbinding, and given the click listener.
    view = Utils.findRequiredView(source, R.id.common_submit, "field 'commonSubmit' and method 'onClickViewed'");
    target.commonSubmit = Utils.castView(view, R.id.common_submit, "field 'commonSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickViewed(clickedView);
      }
    });
    // Unlike in the other bindings, the title is stored in commonTitle; lookup fails if the view
    // is missing or not a TextView.
    target.commonTitle = Utils.castView(Utils.findRequiredView(source, R.id.common_title, "field 'commonTitle'"), R.id.common_title, "field 'commonTitle'", TextView.class);
    // sendCode is both the countdown label the handler updates and the click source for requesting
    // a code, so it is bound as a field and a listener.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onClickViewed'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickViewed(clickedView);
      }
    });
    target.phoneEdit = Utils.castView(Utils.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'"), R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.castView(Utils.findRequiredView(source, R.id.code_edit, "field 'codeEdit'"), R.id.code_edit, "field 'codeEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Nulling target first makes a second unbind throw, which guards the listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonSubmit = null;
    target.commonTitle = null;
    target.sendCode = null;
    target.phoneEdit = null;
    target.codeEdit = null;

    // The listeners capture the activity, so they are removed before the references are dropped.
    submitView.setOnClickListener(null);
    submitView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
