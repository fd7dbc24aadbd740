package com.lib.http.utils;

import android.util.Log;

/**
 * Log switch of the HTTP layer: nothing is printed until setAllow(true) (dev mode).
 */
public class HttpLog {

    private static final String TAG = "HttpLog";

    private static boolean allow = false;

    public static void setAllow(boolean allow) {
        HttpLog.allow = allow;
    }

    public static void d(String msg) {
        if (allow) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (allow) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
