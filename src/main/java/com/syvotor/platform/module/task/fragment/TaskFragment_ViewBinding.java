/*
 * Binds TaskFragment's views from the inflated root. The constructor looks up the tab strip,
 * search box and pager into the fragment's fields and routes clicks on the message and download
 * views to onClickViewed. unbind undoes this and can succeed only once per binding.
 */
package com.syvotor.platform.module.task.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TaskFragment_ViewBinding implements Unbinder {
   public TaskFragment target;
   public View commonMessageView;
   public View commonDownloadView;

   public TaskFragment_ViewBinding(TaskFragment target, View root) {
      this.target = target;
      // findRequiredView fails at bind time if the layout lacks the id, so a layout missing any of
      // these views cannot be bound.
      target.slidingTab = Utils.castView(Utils.findRequiredView(root, R.id.sliding_tab, "field 'slidingTab'"), R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
      target.commonEdit = Utils.castView(Utils.findRequiredView(root, R.id.common_edit, "field 'commonEdit'"), R.id.common_edit, "field 'commonEdit'", TextView.class);
      target.viewPager = Utils.castView(Utils.findRequiredView(root, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
      View view = Utils.findRequiredView(root, R.id.common_message, "method 'onClickViewed'");
      // The two clickable views are kept only so that unbind can remove their listeners.
      this.commonMessageView = view;
      // DebouncingOnClickListener ignores further clicks until a posted reset runs, so a fast
      // double tap reaches onClickViewed once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClickViewed(clicked);
         }
      });
      view = Utils.findRequiredView(root, R.id.common_download, "method 'onClickViewed'");
      this.commonDownloadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClickViewed(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      TaskFragment target = this.target;
      // A second unbind finds target null and throws, so each binding is released once.
      if (target != null) {
         this.target = null;
         target.slidingTab = null;
         target.commonEdit = null;
         target.viewPager = null;
         this.commonMessageView.setOnClickListener(null);
         this.commonMessageView = null;
         this.commonDownloadView.setOnClickListener(null);
         this.commonDownloadView = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
