package com.vivo.analytics.web;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;

import com.vivo.analytics.core.log.LogUtil;
import com.vivo.v5.webkit.WebView;

/**
 * WebJSManager for the vendor's V5 web view: a page reports events through the same JS object
 * "vivoAnalytics" (logged, like all tracker events here).
 */
public class V5WebJSManager {

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void register(WebView webView) {
        if (webView != null) {
            webView.addJavascriptInterface(new Bridge(), WebJSManager.JS_NAME);
        }
    }

    public void unregister(WebView webView) {
        if (webView != null) {
            webView.removeJavascriptInterface(WebJSManager.JS_NAME);
        }
    }

    private static class Bridge {
        @JavascriptInterface
        public void onEvent(String eventId, String paramsJson) {
            LogUtil.log("V5WebJSManager", "web event " + eventId + " " + paramsJson);
        }
    }
}
