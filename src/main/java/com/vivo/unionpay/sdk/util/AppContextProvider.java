package com.vivo.unionpay.sdk.util;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Application context of the union pay SDK, set once by UnionManager, plus the activity in front
 * and the SDK's environment flags (production hosts, debug logging).
 */
public class AppContextProvider {

    private static Context appContext;
    private static boolean production = true;
    private static WeakReference<Activity> currentActivity;

    /**
     * production: use the live payment hosts (false: sandbox hosts).
     */
    public static void init(Context context, boolean isProduction) {
        appContext = context == null ? null : context.getApplicationContext();
        production = isProduction;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isProduction() {
        return production;
    }

    public static void setDebugMode(boolean debug) {
        Logger.setDebug(debug);
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    /** Forgets the activity in front. */
    public static void clear() {
        currentActivity = null;
    }

    /** Forgets the activity and the context (SDK shut down). */
    public static void release() {
        currentActivity = null;
        appContext = null;
    }
}
