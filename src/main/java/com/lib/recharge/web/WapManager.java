/*
 * Applies one fixed set of WebView settings and cookie rules for payment pages; init should run
 * before a page loads, and it does nothing when no WebView was given.
 */
package com.lib.recharge.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Prepares the WebView of a web payment page: JavaScript, DOM storage, page fit, mixed content and
 * third-party cookies (payment providers redirect across domains).
 */
public class WapManager {

    private final Activity activity;
    private final WebView webView;

    public WapManager(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Text zoom is pinned at 100% so the system font size does not reflow the payment page.
        settings.setTextZoom(100);
        // Compatibility mode lets the WebView load some http resources on an https page instead of
        // blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are allowed per WebView, while the accept flag above is process-wide
        // on the shared CookieManager.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }
}
