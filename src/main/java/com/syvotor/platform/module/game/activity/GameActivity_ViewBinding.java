/*
 * Links GameActivity's WebView and logo fields to views in its layout, and clears them on unbind.
 * Lookups throw when an id is missing or a view has the wrong type; a second unbind throws because
 * the target is already cleared.
 */
package com.syvotor.platform.module.game.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotor.platform.R;

public class GameActivity_ViewBinding implements Unbinder {
    public GameActivity target;

    public GameActivity_ViewBinding(GameActivity target, View source) {
        this.target = target;
        target.commonWebView = Utils.castView(Utils.findRequiredView(source, R.id.common_webView, "field 'commonWebView'"), R.id.common_webView, "field 'commonWebView'", WebView.class);
        target.commonLogo = Utils.castView(Utils.findRequiredView(source, R.id.common_logo, "field 'commonLogo'"), R.id.common_logo, "field 'commonLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameActivity target = this.target;
        // The target reference doubles as the bound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.commonWebView = null;
        target.commonLogo = null;
    }
}
