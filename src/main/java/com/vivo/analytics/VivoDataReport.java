/*
 * Deprecated singleton facade that forwards every call to three static helpers: `VivoTracker` for
 * the default app, `VivoSDKTracker` for calls that name an `appId`, and `VivoTraceStash` for
 * cached trace events. It holds no state of its own. `setDebug`, `setResident`, `onExit`,
 * `checkBasicConfiguration` and `initialize` have empty bodies. `SingleEvent` monitor calls are
 * first converted by `MonitorEventConverter`. The list overloads copy `TraceEvent` lists into
 * `List<Event>` and skip null or empty input.
 */
package com.vivo.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vivo.analytics.config.Config;
import com.vivo.analytics.core.event.Event;
import com.vivo.analytics.core.event.MonitorEventConverter;
import com.vivo.analytics.listener.PierceParamsCallback;
import com.vivo.analytics.listener.TraceIdCallback;
import com.vivo.analytics.single.SingleEvent;
import com.vivo.analytics.trace.TraceEvent;
import com.vivo.v5.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@NoPorGuard
public final class VivoDataReport {

    private static final String TAG = "VivoDataReport";

    /**
     * No effect; the flag is ignored.
     */
    @Deprecated
    public static void setDebug(boolean debug) {
        // Do nothing.
    }

    /**
     * Builds a Config carrying only the report flag and applies it through `setGlobalConfig`, not
     * the per-app `setConfig`.
     */
    @Deprecated
    public static void enableUpload(boolean enable) {
        Config config = new Config.Builder().setReportEnable(enable).build();
        VivoTracker.setGlobalConfig(config);
    }

    /**
     * The holder class is initialised on the first `getInstance` call. Class initialisation
     * creates `INSTANCE` once, even when several threads call at the same time.
     */
    private static final class SingletonHolder {
        private static final VivoDataReport INSTANCE = new VivoDataReport();
    }

    @Deprecated
    public static VivoDataReport getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private VivoDataReport() {
    }

    @Deprecated
    public void cacheTraceEvent(String eventId, String value) {
        VivoTraceStash.cacheTraceEvent(eventId, value);
    }

    @Deprecated
    public void getPierceParams(PierceParamsCallback callback) {
        VivoTraceStash.requestCurrentPierceParams(callback);
    }

    @Deprecated
    public void getTraceId(TraceIdCallback callback) {
        VivoTraceStash.requestCurrentTraceId(callback);
    }

    @Deprecated
    public void init(Context context) {
        VivoTracker.init(context);
    }

    /**
     * `divCode` is passed on as the token argument of `TrackerManager.init`, in SDK mode.
     */
    @Deprecated
    public void initBySDK(Context context, @NonNull String appId, String divCode) {
        VivoSDKTracker.init(context, appId, divCode);
    }

    @Deprecated
    public void manualReport() {
        VivoTracker.manualReport();
    }

    @Deprecated
    public void manualReportBySDK(String appId) {
        VivoSDKTracker.manualReport(appId);
    }

    /**
     * The monitor variants convert the `SingleEvent` with `MonitorEventConverter` before queuing
     * it. The `onSingle*` methods pass the event through unchanged.
     */
    @Deprecated
    public void onMonitorDelayEvent(SingleEvent event) {
        VivoTracker.onDelayEvent(MonitorEventConverter.convert(event));
    }

    @Deprecated
    public void onMonitorDelayEventBySDK(String appId, SingleEvent event) {
        VivoSDKTracker.onDelayEvent(appId, MonitorEventConverter.convert(event));
    }

    @Deprecated
    public void onMonitorImmediateEvent(SingleEvent event) {
        VivoTracker.onImmediateEvent(MonitorEventConverter.convert(event));
    }

    @Deprecated
    public void onMonitorImmediateEventBySDK(String appId, SingleEvent event) {
        VivoSDKTracker.onImmediateEvent(appId, MonitorEventConverter.convert(event));
    }

    @Deprecated
    public void onSingleDelayEvent(SingleEvent singleEvent) {
        VivoTracker.onDelayEvent(singleEvent);
    }

    @Deprecated
    public void onSingleDelayEventBySDK(String appId, SingleEvent singleEvent) {
        VivoSDKTracker.onDelayEvent(appId, singleEvent);
    }

    /**
     * Forwards to `onSingleImmediateEventBySDK` with the same arguments.
     */
    @Deprecated
    public void onSingleImemediateEventBySDK(String appId, SingleEvent singleEvent) {
        VivoDataReport.this.onSingleImmediateEventBySDK(appId, singleEvent);
    }

    @Deprecated
    public void onSingleImmediateEvent(SingleEvent singleEvent) {
        VivoTracker.onImmediateEvent(singleEvent);
    }

    @Deprecated
    public void onSingleImmediateEventBySDK(String appId, SingleEvent singleEvent) {
        VivoSDKTracker.onImmediateEvent(appId, singleEvent);
    }

    @Deprecated
    public void onTraceDelayEvent(TraceEvent event) {
        VivoTracker.onDelayEvent(event);
    }

    /**
     * Copies the list because a `List<TraceEvent>` cannot be passed where a `List<Event>` is
     * expected. A null or empty list returns without reaching the tracker. The three other list
     * overloads below follow the same pattern.
     */
    public void onTraceDelayEvent(List<TraceEvent> event) {
        if (event != null && event.size() > 0) {
            List<Event> tmp = new ArrayList<>(event.size());
            tmp.addAll(event);
            VivoTracker.onDelayEvent(tmp);
        }
    }

    @Deprecated
    public void onTraceDelayEventBySDK(String appId, TraceEvent event) {
        VivoSDKTracker.onDelayEvent(appId, event);
    }

    public void onTraceDelayEventBySDK(String appId, List<TraceEvent> event) {
        if (event != null && event.size() > 0) {
            List<Event> tmp = new ArrayList<>(event.size());
            tmp.addAll(event);
            VivoSDKTracker.onDelayEvent(appId, tmp);
        }
    }

    @Deprecated
    public void onTraceImediateEvent(TraceEvent event) {
        VivoTracker.onImmediateEvent(event);
    }

    public void onTraceImediateEvent(List<TraceEvent> event) {
        if (event != null && event.size() > 0) {
            List<Event> tmp = new ArrayList<>(event.size());
            tmp.addAll(event);
            VivoTracker.onImmediateEvent(tmp);
        }
    }

    @Deprecated
    public void onTraceImediateEventBySDK(String appId, TraceEvent event) {
        VivoSDKTracker.onImmediateEvent(appId, event);
    }

    public void onTraceImediateEventBySDK(String appId, List<TraceEvent> event) {
        if (event != null && event.size() > 0) {
            List<Event> tmp = new ArrayList<>(event.size());
            tmp.addAll(event);
            VivoSDKTracker.onImmediateEvent(appId, tmp);
        }
    }

    @Deprecated
    public void popTraceEvent(String eventId) {
        VivoTraceStash.popTraceEvent(eventId);
    }

    @Deprecated
    public void refreshImei() {
        VivoTracker.refreshImei();
    }

    @Deprecated
    public void registerV5Webview(WebView view) {
        VivoTracker.registerV5Webview(view);
    }

    @Deprecated
    public void registerWebview(android.webkit.WebView view) {
        VivoTracker.registerWebview(view);
    }

    /**
     * Like `enableUpload`, this applies a one-setting Config globally.
     */
    @Deprecated
    public void setAppOverseas(boolean isAppOverseas) {
        Config config = new Config.Builder().setAppOverseas(isAppOverseas).build();
        VivoTracker.setGlobalConfig(config);
    }

    @Deprecated
    public void setResident(boolean isResident) {
        // Do nothing.
    }

    @Deprecated
    public void setUserTag(String userTag) {
        VivoTracker.setUserTag(userTag);
    }

    /**
     * Limits reporting to Wi-Fi for the default app only, through `setConfig` rather than
     * `setGlobalConfig`.
     */
    @Deprecated
    public void setWifiReport() {
        Config config = new Config.Builder().setOnlyWifiReport(true).build();
        VivoTracker.setConfig(config);
    }

    /**
     * Empty body; calling it has no effect.
     */
    @Deprecated
    public void onExit() {
    }

    /**
     * 方便统计某个WebView，在不使用时进行解绑
     */
    public void unRegisterV5Webview(WebView webView) {
        VivoTracker.unRegisterV5Webview(webView);
    }

    /**
     * 方便统计某个WebView，在不使用时进行解绑
     */
    public void unRegisterWebview(android.webkit.WebView webView) {
        VivoTracker.unRegisterWebview(webView);
    }

    @Deprecated
    public void checkBasicConfiguration(Context context) {
        // Do nothing.
    }

    @Deprecated
    public void initialize() {
        // Do nothing.
    }

    /**
     * Uses `appKey` as the app id, with an empty token and non-SDK mode.
     */
    @Deprecated
    public void init(Context context, String appKey) {
        VivoTracker.init(context, appKey);
    }

    @Deprecated
    public void setUserTag(String appId, String userTag) {
        VivoSDKTracker.setUserTag(appId, userTag);
    }

    /**
     * Same as `setWifiReport()` but scoped to the given `appId`.
     */
    @Deprecated
    public void setWifiReport(String appId) {
        Config config = new Config.Builder().setOnlyWifiReport(true).build();
        VivoSDKTracker.setConfig(appId, config);
    }
}
