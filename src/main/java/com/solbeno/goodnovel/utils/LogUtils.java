package com.solbeno.goodnovel.utils;

import android.util.Log;

/**
 * App log. Prints only in debug mode (dev mode or a debuggable build), set through setDebug.
 */
public class LogUtils {
    private static final String TAG = "GNLog";
    /** Logcat cuts a line at about 4000 characters; logLongMsg splits longer ones. */
    private static final int MAX_LEN = 3000;
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebuggable() {
        return debug;
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (debug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (debug) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (debug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    /** Media (audio / CDN) log, under its own tag. */
    public static void med(String msg) {
        if (debug) {
            Log.d(TAG + "-MED", String.valueOf(msg));
        }
    }

    public static void printException(Throwable e) {
        if (debug && e != null) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    public static void logLongMsg(String tag, String msg) {
        if (!debug || msg == null) {
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LEN) {
            Log.d(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LEN)));
        }
    }
}
