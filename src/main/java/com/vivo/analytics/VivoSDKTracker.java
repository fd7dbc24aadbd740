/*
 * Static facade for analytics reported under a caller-supplied app id; each method forwards
 * unchanged to the `TrackerManager` singleton. `init` must run for an app id before its events, so
 * the manager knows that app. Single-event and list overloads map to the manager's singular and
 * plural methods.
 */
package com.vivo.analytics;

import android.content.Context;

import com.vivo.analytics.config.Config;
import com.vivo.analytics.core.event.Event;
import com.vivo.analytics.core.manager.TrackerManager;

import java.util.List;

@NoPorGuard
public final class VivoSDKTracker {

    private VivoSDKTracker() {
        // Do nothing.
    }

    /**
     * Passes `true` as the last argument, where `VivoTracker.init` passes `false`, and forwards
     * the caller's token where that method passes an empty string.
     */
    public static void init(Context context, String appId, String token) {
        TrackerManager.getInstance().init(context, appId, token, true);
    }

    public static void manualReport(String appId) {
        TrackerManager.getInstance().manualReport(appId);
    }

    public static void onDelayEvent(String appId, Event event) {
        TrackerManager.getInstance().onDelayEvent(appId, event);
    }

    /**
     * The list form calls the manager's plural `onDelayEvents`; `onImmediateEvent` below pairs the
     * same way.
     */
    public static void onDelayEvent(String appId, List<Event> events) {
        TrackerManager.getInstance().onDelayEvents(appId, events);
    }

    public static void onImmediateEvent(String appId, Event event) {
        TrackerManager.getInstance().onImmediateEvent(appId, event);
    }

    public static void onImmediateEvent(String appId, List<Event> events) {
        TrackerManager.getInstance().onImmediateEvents(appId, events);
    }

    public static void refreshImei(String appKey) {
        TrackerManager.getInstance().refreshImei(appKey);
    }

    public static void registerCallback(String appKey, Callback callback) {
        TrackerManager.getInstance().registerCallback(appKey, callback);
    }

    public static void setConfig(String appId, Config config) {
        TrackerManager.getInstance().setConfig(appId, config);
    }

    public static void setUserTag(String appId, String userTag) {
        TrackerManager.getInstance().setUserTag(appId, userTag);
    }

    public static void unRegisterCallback(String appKey) {
        TrackerManager.getInstance().unRegisterCallback(appKey);
    }
}
