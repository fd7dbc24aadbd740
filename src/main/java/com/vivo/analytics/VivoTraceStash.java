/*
 * Forwards trace-event caching, popping and trace-id or pierce-parameter requests to
 * `TrackerManager`. Each overload without an app id uses "@none@", the same id `VivoTracker` uses
 * for the default app. Entries stored by one id can therefore be popped or queried only under that
 * same id.
 */
package com.vivo.analytics;

import com.vivo.analytics.core.manager.TrackerManager;
import com.vivo.analytics.listener.PierceParamsCallback;
import com.vivo.analytics.listener.TraceIdCallback;

@NoPorGuard
public class VivoTraceStash {

    public static void cacheTraceEvent(String appId, String eventId, String value) {
        TrackerManager.getInstance().cacheTraceEvent(appId, eventId, value);
    }

    public static void popTraceEvent(String appId, String eventId) {
        TrackerManager.getInstance().popTraceEvent(appId, eventId);
    }

    public static void requestCurrentPierceParams(String appId, PierceParamsCallback callback) {
        TrackerManager.getInstance().requestPierceParams(appId, callback);
    }

    public static void requestCurrentTraceId(String appId, TraceIdCallback callback) {
        TrackerManager.getInstance().requestTraceId(appId, callback);
    }

    public static void cacheTraceEvent(String eventId, String value) {
        TrackerManager.getInstance().cacheTraceEvent("@none@", eventId, value);
    }

    public static void popTraceEvent(String eventId) {
        TrackerManager.getInstance().popTraceEvent("@none@", eventId);
    }

    public static void requestCurrentPierceParams(PierceParamsCallback callback) {
        TrackerManager.getInstance().requestPierceParams("@none@", callback);
    }

    public static void requestCurrentTraceId(TraceIdCallback callback) {
        TrackerManager.getInstance().requestTraceId("@none@", callback);
    }
}
