/*
 * Launches WeChat H5 payment from an activity that is almost invisible. onCreate shrinks the
 * window to 1x1 at the top-left, fills it with a transparent 1x1 WebView, disables file access and
 * loads the pay_request URL with a Referer header. When the page navigates to a weixin: URL, the
 * client passes it to the system as an ACTION_VIEW intent and finishes. If no app accepts the
 * intent, it shows a toast, returns RESULT_OK and finishes. onDestroy detaches and destroys the
 * WebView.
 */
package com.syvotor.platform.module.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.syvotor.platform.R;

import app.util2.CryptoUtil;

import java.util.HashMap;
import java.util.Map;

public class WxChatPayActivity extends Activity {

    public String payRequest;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.TOP | Gravity.START);
        // 控制大小
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // A 1x1 window at x=0, y=0 leaves nothing visible on screen while the payment page runs.
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);

        webView = new WebView(getBaseContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        setContentView(webView);

        // On API 21 and later, mixed HTTP and HTTPS content is allowed in compatibility mode; on
        // older levels, universal access from file URLs is turned off instead.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            // 证书校验失败时不继续加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 微信H5支付协议处理
                if (url.startsWith("weixin:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                        // Finishing right after the hand-off leaves no invisible activity behind
                        // once WeChat opens.
                        finish();
                    } catch (Exception e) {
                        CryptoUtil.showToast(getBaseContext(), R.string.toast_not_install_wechat_msg);
                        setResult(RESULT_OK);
                        finish();
                    }
                    // Returning true stops the WebView from loading the weixin: URL itself; other
                    // URLs fall through to the default, which lets the WebView load them.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

        });


        payRequest = getIntent().getStringExtra("pay_request");
        // A null or empty pay_request loads nothing, and no code in this class then finishes the
        // activity.
        if (!TextUtils.isEmpty(payRequest)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer","http://www.shop.example");
            // The extra headers are sent only with this initial request.
            webView.loadUrl(payRequest, headers);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            if (null != webView.getSettings()){
                webView.getSettings().setJavaScriptEnabled(false);
            }
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
        }
    }
}
