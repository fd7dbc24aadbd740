package com.vivo.analytics.web;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.vivo.analytics.core.log.LogUtil;

/**
 * Lets a page in a WebView report events through the JS object "vivoAnalytics" (logged, like all
 * tracker events here).
 */
public class WebJSManager {

    public static final String JS_NAME = "vivoAnalytics";

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void register(WebView webView) {
        if (webView != null) {
            webView.addJavascriptInterface(new Bridge(), JS_NAME);
        }
    }

    public void unregister(WebView webView) {
        if (webView != null) {
            webView.removeJavascriptInterface(JS_NAME);
        }
    }

    private static class Bridge {
        @JavascriptInterface
        public void onEvent(String eventId, String paramsJson) {
            LogUtil.log("WebJSManager", "web event " + eventId + " " + paramsJson);
        }
    }
}
