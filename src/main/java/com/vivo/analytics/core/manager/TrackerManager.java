/*
 * One eagerly created instance serves all callers through getInstance. init keeps the application
 * context and gives the app id a random UUID as its trace id; manualReport and the delay and
 * immediate event methods each write one debug line through LogUtil, and refreshImei does nothing.
 * Settings sit in concurrent maps keyed by app id, where registerCallback, setConfig and
 * setUserTag skip a null app id or value. Stash entries are added by cacheTraceEvent, removed by
 * popTraceEvent and copied out by requestPierceParams.
 */
package com.vivo.analytics.core.manager;

import android.content.Context;

import com.vivo.analytics.Callback;
import com.vivo.analytics.config.Config;
import com.vivo.analytics.core.event.Event;
import com.vivo.analytics.core.log.LogUtil;
import com.vivo.analytics.listener.PierceParamsCallback;
import com.vivo.analytics.listener.TraceIdCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Event tracker per app id ("@none@" = the host app). Analytics stand-in: events are logged, not
 * sent; the per-app settings (config, user tag, callback) and the trace stash are kept in memory.
 * The stash maps an event id to a value that is handed on as a pierce parameter until popped.
 */
public class TrackerManager {

    private static final String TAG = "TrackerManager";
    private static final TrackerManager INSTANCE = new TrackerManager();

    private Context context;
    private Config globalConfig;
    private final Map<String, Config> configs = new ConcurrentHashMap<>();
    private final Map<String, String> userTags = new ConcurrentHashMap<>();
    private final Map<String, Callback> callbacks = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> stash = new ConcurrentHashMap<>();
    private final Map<String, String> traceIds = new ConcurrentHashMap<>();

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    private TrackerManager() {
    }

    public void init(Context context, String appId, String token, boolean isSdk) {
        if (context != null) {
            // Keeping the application context rather than the caller's avoids holding an Activity
            // in this process-wide instance.
            this.context = context.getApplicationContext();
        }
        // Every init replaces the app id's trace id with a new random one, so a repeated init
        // changes what requestTraceId answers; a null appId makes ConcurrentHashMap.put throw
        // NullPointerException.
        traceIds.put(appId, UUID.randomUUID().toString());
        LogUtil.log(TAG, "init " + appId + " sdk=" + isSdk);
    }

    public void manualReport(String appId) {
        LogUtil.log(TAG, "manualReport " + appId);
    }

    public void onDelayEvent(String appId, Event event) {
        LogUtil.log(TAG, "delay " + appId + " " + event);
    }

    public void onDelayEvents(String appId, List<Event> events) {
        LogUtil.log(TAG, "delay " + appId + " " + events);
    }

    public void onImmediateEvent(String appId, Event event) {
        LogUtil.log(TAG, "immediate " + appId + " " + event);
    }

    public void onImmediateEvents(String appId, List<Event> events) {
        LogUtil.log(TAG, "immediate " + appId + " " + events);
    }

    public void refreshImei(String appId) {
    }

    public void registerCallback(String appId, Callback callback) {
        if (appId != null && callback != null) {
            callbacks.put(appId, callback);
        }
    }

    public void unRegisterCallback(String appId) {
        if (appId != null) {
            callbacks.remove(appId);
        }
    }

    public void setConfig(String appId, Config config) {
        if (appId != null && config != null) {
            configs.put(appId, config);
        }
    }

    public void setGlobalConfig(Config config) {
        globalConfig = config;
    }

    public void setUserTag(String appId, String userTag) {
        if (appId != null && userTag != null) {
            userTags.put(appId, userTag);
        }
    }

    public void cacheTraceEvent(String appId, String eventId, String value) {
        if (appId == null || eventId == null) {
            return;
        }
        Map<String, String> map;
        // The lock makes get-then-create atomic, so two first calls for the same app id cannot
        // each create a map and lose the other's entries.
        synchronized (stash) {
            map = stash.get(appId);
            if (map == null) {
                map = new ConcurrentHashMap<>();
                stash.put(appId, map);
            }
        }
        // A null value still creates the app's map but stores nothing, since ConcurrentHashMap
        // rejects null values.
        if (value != null) {
            map.put(eventId, value);
        }
    }

    public void popTraceEvent(String appId, String eventId) {
        Map<String, String> map = appId == null ? null : stash.get(appId);
        if (map != null && eventId != null) {
            map.remove(eventId);
        }
    }

    public void requestPierceParams(String appId, PierceParamsCallback callback) {
        if (callback != null) {
            Map<String, String> map = appId == null ? null : stash.get(appId);
            // The callback gets a copy, empty when nothing is stashed, so changing it leaves the
            // stash untouched.
            callback.onPierceParams(map == null ? new HashMap<>() : new HashMap<>(map));
        }
    }

    public void requestTraceId(String appId, TraceIdCallback callback) {
        if (callback != null) {
            // A null or unknown app id answers an empty string rather than null.
            callback.onTraceId(appId == null ? "" : traceIds.get(appId) == null ? "" : traceIds.get(appId));
        }
    }
}
