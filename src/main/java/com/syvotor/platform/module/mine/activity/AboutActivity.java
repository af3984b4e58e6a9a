/*
 * Shows the about screen: a title bar, the installed app's version, and two underlined blue links
 * that open the terms page and the privacy page in WebActivity. A row also sends the user to the
 * app-store page for this package, and shows a toast if the store cannot be opened. The base
 * activity calls the overridden hooks: getLayoutId supplies the layout, and initViews and initData
 * fill it once the views are bound to the fields.
 */
package com.syvotor.platform.module.mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotor.platform.R;
import com.syvotor.platform.module.common.activity.WebActivity;

import app.base.BasePresenter;
import app.base.MvpActivity;
import app.factory.views.PhotoViewFactory;
import app.util2.CryptoUtil;
import b.v.AppUtils;

import java.util.Locale;

public class AboutActivity extends MvpActivity {

    @BindView(R.id.about_version)
    public TextView aboutVersion;

    @BindView(R.id.about_privacy)
    public TextView aboutPrivacy;

    @BindView(R.id.about_user)
    public TextView aboutUser;

    @OnClick({R.id.about_score_linear})
    public void onClickViewed(View view) {
        // Only the store row is handled; any other id reaching this method falls through to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.about_score_linear:
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    CryptoUtil.showToast(getBaseContext(), R.string.about_score_fail_text);
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        AppUtils.initToolbar(this, getResources().getString(R.string.about_toolbar), Gravity.LEFT);
    }

    @Override
    public BasePresenter createPresenter() {
        return new PhotoViewFactory();
    }

    @Override
    public void initViews() {
        /**
         * 设置版本
         */
        try {
            // Flags 0 is enough because only versionName is read; the lookup is for this app's own
            // package, so the name lookup failure is only logged and the version text keeps its
            // layout default.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The version string resource is a format pattern that receives versionName;
            // Locale.CHINA fixes the locale used to format it.
            aboutVersion.setText(String.format(Locale.CHINA, AppUtils.getString(getBaseContext(), R.string.about_version_text), packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        /**
         * 设置条款协议
         */
        SpannableString condition = new SpannableString(getString(R.string.about_user));
        // The clickable span covers characters 0 to 4 (exclusive), so only the first four
        // characters of the about_user string act as the link, and that string must be at least
        // four characters long or setSpan throws.
        condition.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView textview = (TextView) widget;
                // Setting the highlight color to transparent keeps the tapped link from showing
                // the selection highlight the TextView would otherwise draw.
                textview.setHighlightColor(Color.TRANSPARENT);
                WebActivity.start(AboutActivity.this, 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // updateDrawState runs on every draw, so the link is always underlined and painted
                // in the fixed blue, whatever the text color is.
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#1989fa"));
            }
        }, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        aboutUser.setText(condition);
        // Without LinkMovementMethod the TextView does not send touches to its ClickableSpans, so
        // the link would not respond.
        aboutUser.setMovementMethod(LinkMovementMethod.getInstance());

        /**
         * 设置隐私条款
         */
        SpannableString privacy = new SpannableString(getString(R.string.about_privacy));
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView textview = (TextView) widget;
                textview.setHighlightColor(Color.TRANSPARENT);
                // The same first-four-character span as the terms link, but the privacy link
                // passes 2 to WebActivity.start where the terms link passes 1.
                WebActivity.start(AboutActivity.this, 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#1989fa"));
            }
        }, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        aboutPrivacy.setText(privacy);
        aboutPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
