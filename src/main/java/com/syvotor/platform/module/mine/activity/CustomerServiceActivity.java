/*
 * Shows the customer service screen from its layout, with a centered toolbar title; there is no
 * view setup and no request.
 */
package com.syvotor.platform.module.mine.activity;

import android.view.Gravity;

import com.syvotor.platform.R;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.GalleryViewFactory;
import b.v.AppUtils;

public class CustomerServiceActivity extends MvpActivity {
    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.customer_service_toolbar), Gravity.CENTER);
    }

    @Override
    public BasePresenter createPresenter() {
        return new GalleryViewFactory();
    }

    /**
     * Empty because the screen's content comes from activity_customer_service alone, and only
     * initData, which sets the toolbar, has work to do.
     */
    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }
}
