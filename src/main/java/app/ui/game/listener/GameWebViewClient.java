/*
 * WebViewClient for the game activity's web view. When a page finishes loading, it hides the logo
 * and shows the web view. It also intercepts two kinds of URL before the WebView loads them.
 */
package app.ui.game.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvotor.platform.module.game.activity.GameActivity;

public class GameWebViewClient extends WebViewClient {

    public final GameActivity activity;

    public GameWebViewClient(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.commonLogo.setVisibility(View.GONE);
        activity.commonWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A URL containing the H5Play token path is never loaded; the current page reloads
        // instead, and returning true marks the URL as handled.
        if (url.contains("/H5Play?token=")) {
            activity.commonWebView.reload();
            return true;
        } else if (url.contains("weixin://wap/pay?")) {
            // Payment-scheme URLs go to the system as a VIEW intent. If starting the activity
            // throws, the trace is printed and false lets the WebView handle the URL.
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else return super.shouldOverrideUrlLoading(view, url);
    }
}
