/*
 * Looks up collect_title in the source view, failing if it is absent or not a TextView, and keeps
 * the result only in a local variable.
 */
package com.syvotor.platform.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class CollectItemAdapter$CollectViewHolder_ViewBinding implements Unbinder {

  public CollectItemAdapter$CollectViewHolder_ViewBinding(CollectItemAdapter$CollectViewHolder target, View source) {
    TextView collectTitle = Utils.castView(Utils.findRequiredView(source, R.id.collect_title, "field 'collectTitle'"), R.id.collect_title, "field 'collectTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
