/*
 * Binds the checkbox and text views of a ChooseItemViewHolder to their ids inside the item view
 * using ButterKnife, and clears them in unbind so the holder stops referring to those views.
 */
package com.syvotor.platform.module.trade.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class ChooseItemAdapter$ChooseItemViewHolder_ViewBinding implements Unbinder {
    public ChooseItemAdapter.ChooseItemViewHolder target;

    public ChooseItemAdapter$ChooseItemViewHolder_ViewBinding(ChooseItemAdapter.ChooseItemViewHolder chooseItemViewHolder, View view) {
        this.target = chooseItemViewHolder;
        // findRequiredView throws, naming the field, if the layout lacks this id, and castView
        // throws if the found view is not a CheckBox.
        chooseItemViewHolder.dataCheck = Utils.castView(Utils.findRequiredView(view, R.id.data_check, "field 'dataCheck'"), R.id.data_check, "field 'dataCheck'", CheckBox.class);
        chooseItemViewHolder.dataText = Utils.castView(Utils.findRequiredView(view, R.id.data_text, "field 'dataText'"), R.id.data_text, "field 'dataText'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseItemAdapter.ChooseItemViewHolder chooseItemViewHolder = this.target;
        if (chooseItemViewHolder == null) {
            // target works as the bound flag: after the first unbind it is null, so a second call
            // fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        chooseItemViewHolder.dataCheck = null;
        chooseItemViewHolder.dataText = null;
    }
}
