/*
 * Static switch that gates every logging call; messages reach Logcat under one tag only while
 * debug is true, and a null message is logged as the text "null".
 */
package com.lib.ads.utils;

import android.util.Log;

/**
 * Log switch of the ad library; off until setDebug(true) (dev mode).
 */
public class AdLog {

    private static final String TAG = "AdLog";

    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        AdLog.debug = debug;
    }

    public static boolean isDebuggable() {
        return debug;
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg, Object value) {
        if (debug) {
            Log.d(TAG, msg + value);
        }
    }

    public static void e(String msg) {
        if (debug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
