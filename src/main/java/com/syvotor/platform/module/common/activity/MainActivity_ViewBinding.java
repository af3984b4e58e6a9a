/*
 * Connects MainActivity's annotated fields and its tab-click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it and stores it in the activity field. It
 * also gives the five tab containers debounced listeners that forward to onClicked. unbind
 * reverses all of this once, clearing the activity fields, detaching the listeners and dropping
 * its own view references.
 */
package com.syvotor.platform.module.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public MainActivity target;
    /**
     * Holds the clickable tab containers only so that unbind can remove their listeners.
     */
    public View viewTabHome;
    public View viewTabGame;
    public View viewTabMine;
    public View viewTabOpen;
    public View viewTabTask;

    public MainActivity_ViewBinding(final MainActivity activity, View source) {
        target = activity;

        // findRequiredView fails with an exception that includes the description string if the id
        // is missing from source, so a layout without one of these views stops binding at once.
        View view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        activity.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_tab_task, "field 'ivTabTask'");
        activity.ivTabTask = Utils.castView(view, R.id.iv_tab_task, "field 'ivTabTask'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_tab_home, "field 'ivTabHome'");
        activity.ivTabHome = Utils.castView(view, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_tab_game, "field 'ivTabGame'");
        activity.ivTabGame = Utils.castView(view, R.id.iv_tab_game, "field 'ivTabGame'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_tab_open, "field 'ivTabOpen'");
        activity.ivTabOpen = Utils.castView(view, R.id.iv_tab_open, "field 'ivTabOpen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_tab_mine, "field 'ivTabMine'");
        activity.ivTabMine = Utils.castView(view, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome'");
        activity.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_game, "field 'tvTabGame'");
        activity.tvTabGame = Utils.castView(view, R.id.tv_tab_game, "field 'tvTabGame'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_open, "field 'tvTabOpen'");
        activity.tvTabOpen = Utils.castView(view, R.id.tv_tab_open, "field 'tvTabOpen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine'");
        activity.tvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_task, "field 'tvTabTask'");
        activity.tvTabTask = Utils.castView(view, R.id.tv_tab_task, "field 'tvTabTask'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_tab_home, "method 'onClicked'");
        viewTabHome = view;
        // The debouncing listener ignores further clicks until a reset it posts to the main thread
        // has run. A rapid double tap therefore reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_tab_game, "method 'onClicked'");
        viewTabGame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_tab_mine, "method 'onClicked'");
        viewTabMine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_tab_open, "method 'onClicked'");
        viewTabOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_tab_task, "method 'onClicked'");
        viewTabTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity activity = target;
        // Unbinding twice throws, because target was already cleared by the first call.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Nulling the fields means the activity no longer holds the views after unbind.
        activity.viewPager = null;
        activity.ivTabTask = null;
        activity.ivTabHome = null;
        activity.ivTabGame = null;
        activity.ivTabOpen = null;
        activity.ivTabMine = null;
        activity.tvTabHome = null;
        activity.tvTabGame = null;
        activity.tvTabOpen = null;
        activity.tvTabMine = null;
        activity.tvTabTask = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // callbacks that point back to the activity.
        viewTabHome.setOnClickListener(null);
        viewTabHome = null;
        viewTabGame.setOnClickListener(null);
        viewTabGame = null;
        viewTabMine.setOnClickListener(null);
        viewTabMine = null;
        viewTabOpen.setOnClickListener(null);
        viewTabOpen = null;
        viewTabTask.setOnClickListener(null);
        viewTabTask = null;
    }
}
