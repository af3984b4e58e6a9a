/*
 * Connects one gift row's views to GiftItemViewHolder's fields and releases them in unbind().
 */
package com.syvotor.platform.module.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.syvotor.platform.widget.LabelView;

public class GiftItemAdapter$GiftItemViewHolder_ViewBinding implements Unbinder {
  public GiftItemAdapter.GiftItemViewHolder target;

  public GiftItemAdapter$GiftItemViewHolder_ViewBinding(GiftItemAdapter.GiftItemViewHolder target,
      View source) {
    this.target = target;

    // Each view is looked up by id in source and cast to the field's type. A missing id or a wrong
    // type throws with the quoted field name.
    target.giftAvatar = Utils.castView(Utils.findRequiredView(source, R.id.gift_avatar,"field 'giftAvatar'"), R.id.gift_avatar, "field 'giftAvatar'", ImageView.class);
    target.giftTrip = Utils.castView(Utils.findRequiredView(source, R.id.gift_trip,"field 'giftTrip'"), R.id.gift_trip, "field 'giftTrip'", ImageView.class);
    target.giftTitle = Utils.castView(Utils.findRequiredView(source, R.id.gift_title,"field 'giftTitle'"), R.id.gift_title, "field 'giftTitle'", TextView.class);
    // gift_label must be a LabelView, because GiftItemAdapter fills it through setItems.
    target.giftLabel = Utils.castView(Utils.findRequiredView(source, R.id.gift_label,"field 'giftLabel'"), R.id.gift_label, "field 'giftLabel'", LabelView.class);
    target.giftReceive = Utils.castView(Utils.findRequiredView(source, R.id.gift_receive,"field 'giftReceive'"), R.id.gift_receive, "field 'giftReceive'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftItemAdapter.GiftItemViewHolder target = this.target;
    // A cleared target signals an earlier unbind(). Since this.target is nulled before the fields,
    // repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all five fields drops the holder's hold on the row's views.
    target.giftAvatar = null;
    target.giftTrip = null;
    target.giftTitle = null;
    target.giftLabel = null;
    target.giftReceive = null;
  }
}
