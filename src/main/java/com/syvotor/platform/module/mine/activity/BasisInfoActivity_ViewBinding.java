/*
 * Binds BasisInfoActivity's layout: five form fields are looked up by id, cast to EditText or
 * TextView and stored in the activity. The address field and the submit button both forward clicks
 * to onClickViewed, which tells them apart by view id. The references kept for the two clickable
 * views let unbind remove their listeners, and unbind may run only once.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class BasisInfoActivity_ViewBinding implements Unbinder {
  public BasisInfoActivity target;

  public View receiveAddressView;

  public View submitView;

  public BasisInfoActivity_ViewBinding(final BasisInfoActivity target, View source) {
    this.target = target;

    View view;
    target.userInfoRealName = Utils.castView(Utils.findRequiredView(source, R.id.basis_real_name, "field 'userInfoRealName'"), R.id.basis_real_name, "field 'userInfoRealName'", EditText.class);
    target.userInfoIdCard = Utils.castView(Utils.findRequiredView(source, R.id.basis_id_card, "field 'userInfoIdCard'"), R.id.basis_id_card, "field 'userInfoIdCard'", EditText.class);
    target.userInfoBindQq = Utils.castView(Utils.findRequiredView(source, R.id.basis_bind_qq, "field 'userInfoBindQq'"), R.id.basis_bind_qq, "field 'userInfoBindQq'", EditText.class);
    target.userInfoBindWeiXin = Utils.castView(Utils.findRequiredView(source, R.id.basis_bind_weixin, "field 'userInfoBindWeiXin'"), R.id.basis_bind_weixin, "field 'userInfoBindWeiXin'", EditText.class);
    // The address view serves both as a field and as a click source, so it is looked up once, cast
    // into the field and kept as receiveAddressView for unbinding.
    view = Utils.findRequiredView(source, R.id.basis_receive_address, "field 'userInfoReceiveAddress' and method 'onClickViewed'");
    target.userInfoReceiveAddress = Utils.castView(view, R.id.basis_receive_address, "field 'userInfoReceiveAddress'", TextView.class);
    receiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickViewed(clickedView);
      }
    });
    // The title view is looked up and cast but not assigned to any field, so binding still fails
    // if the layout lacks a TextView with this id.
    Utils.castView(Utils.findRequiredView(source, R.id.common_title, "field 'commonTitle'"), R.id.common_title, "field 'commonTitle'", TextView.class);
    // The submit button has no field; its view is kept only in submitView so its listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.common_submit, "method 'onClickViewed'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickViewed(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BasisInfoActivity target = this.target;
    // Nulling target before the cleanup makes a repeated unbind throw instead of failing on the
    // listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoRealName = null;
    target.userInfoIdCard = null;
    target.userInfoBindQq = null;
    target.userInfoBindWeiXin = null;
    target.userInfoReceiveAddress = null;

    // Both listeners are anonymous classes that hold the activity, so removing them breaks the
    // views' link back to it.
    receiveAddressView.setOnClickListener(null);
    receiveAddressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
