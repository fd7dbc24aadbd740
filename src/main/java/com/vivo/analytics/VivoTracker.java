/*
 * Static facade for the default app. Each call reaches the `TrackerManager` singleton with the
 * fixed id "@none@", except `setGlobalConfig`, which has no id, and `init(Context, String)`, which
 * takes one. WebView registration builds a new `V5WebJSManager` or `WebJSManager` on each call, so
 * `register` and `unregister` share no manager object. `init` is meant to run before events are
 * sent for the "@none@" id.
 */
package com.vivo.analytics;

import android.content.Context;

import com.vivo.analytics.config.Config;
import com.vivo.analytics.core.event.Event;
import com.vivo.analytics.core.log.LogUtil;
import com.vivo.analytics.core.manager.TrackerManager;
import com.vivo.analytics.web.V5WebJSManager;
import com.vivo.analytics.web.WebJSManager;
import com.vivo.v5.webkit.WebView;

import java.util.List;

@NoPorGuard
public final class VivoTracker {

    private static final String TAG = "VivoTracker";

    private VivoTracker() {
        // Do nothing.
    }

    /**
     * Passes an empty token and `false`; `VivoSDKTracker.init` passes the caller's token and
     * `true`.
     */
    public static void init(Context context) {
        TrackerManager.getInstance().init(context, "@none@", "", false);
    }

    public static void manualReport() {
        TrackerManager.getInstance().manualReport("@none@");
    }

    public static void onDelayEvent(Event event) {
        TrackerManager.getInstance().onDelayEvent("@none@", event);
    }

    public static void onDelayEvent(List<Event> events) {
        TrackerManager.getInstance().onDelayEvents("@none@", events);
    }

    public static void onImmediateEvent(Event event) {
        TrackerManager.getInstance().onImmediateEvent("@none@", event);
    }

    public static void onImmediateEvent(List<Event> events) {
        TrackerManager.getInstance().onImmediateEvents("@none@", events);
    }

    public static void refreshImei() {
        TrackerManager.getInstance().refreshImei("@none@");
    }

    public static void registerCallback(Callback callback) {
        TrackerManager.getInstance().registerCallback("@none@", callback);
    }

    /**
     * Logs only when `LogUtil.debugEnabled`, then hands the WebView to a fresh manager.
     */
    public static void registerV5Webview(WebView webView) {
        if (LogUtil.debugEnabled) {
            LogUtil.log(TAG, "registerWebview() enter");
        }
        new V5WebJSManager().register(webView);
    }

    public static void registerWebview(android.webkit.WebView webView) {
        if (LogUtil.debugEnabled) {
            LogUtil.log(TAG, "registerWebview() enter");
        }
        new WebJSManager().register(webView);
    }

    public static void setConfig(Config config) {
        TrackerManager.getInstance().setConfig("@none@", config);
    }

    public static void setGlobalConfig(Config config) {
        TrackerManager.getInstance().setGlobalConfig(config);
    }

    public static void setUserTag(String userTag) {
        TrackerManager.getInstance().setUserTag("@none@", userTag);
    }

    public static void unRegisterCallback() {
        TrackerManager.getInstance().unRegisterCallback("@none@");
    }

    /**
     * 方便统计某个WebView，在不使用时进行解绑
     */
    public static void unRegisterV5Webview(WebView webView) {
        if (LogUtil.debugEnabled) {
            LogUtil.log(TAG, "unRegisterV5Webview() enter");
        }
        new V5WebJSManager().unregister(webView);
    }

    /**
     * 方便统计某个WebView，在不使用时进行解绑
     */
    public static void unRegisterWebview(android.webkit.WebView webView) {
        if (LogUtil.debugEnabled) {
            LogUtil.log(TAG, "unRegisterWebview() enter");
        }
        new WebJSManager().unregister(webView);
    }

    /**
     * Takes an app id but still uses an empty token and non-SDK mode, unlike
     * `VivoSDKTracker.init`.
     */
    public static void init(Context context, String appId) {
        TrackerManager.getInstance().init(context, appId, "", false);
    }
}
