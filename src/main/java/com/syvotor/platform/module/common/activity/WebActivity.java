package com.syvotor.platform.module.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.syvotor.platform.R;

import app.base.BaseActivity;

import b.v.AppUtils;

/**
 * Web展示页面
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.common_web)
    public WebView commonWeb;

    public int requestType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initViews() {
        // A plain WebViewClient keeps navigation from links on the page inside this WebView
        // instead of handing it to another app.
        commonWeb.setWebViewClient(new WebViewClient());
        WebSettings settings = commonWeb.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // The view is hidden and destroyed before super.onDestroy() runs, while the activity still
        // holds it.
        commonWeb.setVisibility(View.GONE);
        commonWeb.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        commonWeb.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // JavaScript has to be switched back on here because onStop() turns it off, and both run
        // on every trip to and from the background.
        commonWeb.getSettings().setJavaScriptEnabled(true);
        commonWeb.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        commonWeb.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public void onVisible() {
        Intent intent = getIntent();
        // A missing extra reads as 0.
        requestType = intent.getIntExtra("web_request", 0);
        String webUrl = "";
        int titleId = 0;
        switch (requestType) {
            case 1: {
                titleId = R.string.about_user;
                webUrl = "file:///android_asset/web/user_protocol.html";
                break;
            }
            case 2: {
                titleId = R.string.about_privacy;
                webUrl = "file:///android_asset/web/privacy_policy.html";
                break;
            }
        }
        String title = getResources().getString(titleId);
        int titleWeight = 3;
        AppUtils.initToolbar(this, title, titleWeight);
        // The URL is loaded only after the toolbar is set up, and on every call of onVisible().
        commonWeb.loadUrl(webUrl);
    }

    /**
     * requestCode only travels as the "web_request" extra; the screen is opened with
     * startActivity, so no result comes back to the caller.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web_request", requestCode);
        context.startActivity(intent);
        // Runs right after startActivity so the new screen enters with activity_enter_anim, and
        // R.anim.activity_no_anim is given for the screen being left.
        context.overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_no_anim);
    }

}
