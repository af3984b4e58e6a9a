/*
 * Binds TaskItemFragment's refresh layout and recycler from the inflated root into the fragment's
 * fields, and fails at bind time if either id is absent. unbind clears those fields, and only
 * once.
 */
package com.syvotor.platform.module.task.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskItemFragment_ViewBinding implements Unbinder {
   public TaskItemFragment target;

   public TaskItemFragment_ViewBinding(TaskItemFragment target, View root) {
      // The target is kept only so that unbind can null its fields.
      this.target = target;
      target.commonRefresh = Utils.castView(Utils.findRequiredView(root, R.id.common_refresh, "field 'commonRefresh'"), R.id.common_refresh, "field 'commonRefresh'", SmartRefreshLayout.class);
      target.commonRecycler = Utils.castView(Utils.findRequiredView(root, R.id.common_recycler, "field 'commonRecycler'"), R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      TaskItemFragment target = this.target;
      // A second unbind finds target null and throws IllegalStateException instead of clearing the
      // fields twice.
      if (target != null) {
         this.target = null;
         target.commonRefresh = null;
         target.commonRecycler = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
