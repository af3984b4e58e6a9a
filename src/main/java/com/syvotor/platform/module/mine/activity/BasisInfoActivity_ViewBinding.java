package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.syvotor.platform.R;

/**
 * Binds BasisInfoActivity's edit fields and its two click targets, the address view and the submit
 * button.
 */
public class BasisInfoActivity_ViewBinding implements Unbinder {
  public BasisInfoActivity target;

  public View receiveAddressView;

  public View submitView;

  public BasisInfoActivity_ViewBinding(final BasisInfoActivity target, View source) {
    this.target = target;

    View view;
    target.userInfoRealName = c_2.a(c_2.b(source, R.id.basis_real_name, "field 'userInfoRealName'"), R.id.basis_real_name, "field 'userInfoRealName'", EditText.class);
    target.userInfoIdCard = c_2.a(c_2.b(source, R.id.basis_id_card, "field 'userInfoIdCard'"), R.id.basis_id_card, "field 'userInfoIdCard'", EditText.class);
    target.userInfoBindQq = c_2.a(c_2.b(source, R.id.basis_bind_qq, "field 'userInfoBindQq'"), R.id.basis_bind_qq, "field 'userInfoBindQq'", EditText.class);
    target.userInfoBindWeiXin = c_2.a(c_2.b(source, R.id.basis_bind_weixin, "field 'userInfoBindWeiXin'"), R.id.basis_bind_weixin, "field 'userInfoBindWeiXin'", EditText.class);
    // The address view is both a bound field and a click target, so one lookup serves both.
    view = c_2.b(source, R.id.basis_receive_address, "field 'userInfoReceiveAddress' and method 'onClickViewed'");
    target.userInfoReceiveAddress = c_2.a(view, R.id.basis_receive_address, "field 'userInfoReceiveAddress'", TextView.class);
    // Kept so unbind can detach this view's listener.
    receiveAddressView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onClickViewed(clickedView);
      }
    });
    c_2.a(c_2.b(source, R.id.common_title, "field 'commonTitle'"), R.id.common_title, "field 'commonTitle'", TextView.class);
    // Submit is bound only for clicks; no field holds it.
    view = c_2.b(source, R.id.common_submit, "method 'onClickViewed'");
    submitView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onClickViewed(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BasisInfoActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoRealName = null;
    target.userInfoIdCard = null;
    target.userInfoBindQq = null;
    target.userInfoBindWeiXin = null;
    target.userInfoReceiveAddress = null;

    // Detaching the listeners stops these views from keeping a reference to the activity after
    // unbind.
    receiveAddressView.setOnClickListener(null);
    receiveAddressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
