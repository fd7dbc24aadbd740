package com.vivo.analytics.core.log;

import android.util.Log;

/**
 * Log of the tracker; callers check debugEnabled first.
 */
public class LogUtil {

    public static boolean debugEnabled = false;

    public static void log(String tag, String msg) {
        if (debugEnabled) {
            Log.d("VivoAnalytics-" + tag, String.valueOf(msg));
        }
    }
}
