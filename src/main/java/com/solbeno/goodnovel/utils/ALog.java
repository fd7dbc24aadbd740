/*
 * All output goes to android.util.Log through one static flag, so every method logs nothing until
 * setDebugMode(true). String messages pass through String.valueOf, so a null message logs "null"
 * instead of throwing.
 */
package com.solbeno.goodnovel.utils;

import android.util.Log;

/**
 * Second app log, used by the reader, push and loaders. Quiet unless debug mode is on.
 */
public class ALog {
    private static final String TAG = "ALog";
    /**
     * Static and off by default; one call switches logging for the whole process.
     */
    private static boolean debugMode = false;

    public static void setDebugMode(boolean isDebug) {
        debugMode = isDebug;
    }

    public static boolean isDebuggable() {
        return debugMode;
    }

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (debugMode) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (debugMode) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /** Chapter / content debugging. */
    public static void cmtDebug(String msg) {
        if (debugMode) {
            // Logged under the tag "ALog-CMT", so these lines can be filtered apart.
            Log.d(TAG + "-CMT", String.valueOf(msg));
        }
    }

    public static void printStackTrace(Throwable e) {
        // A null throwable is ignored even in debug mode.
        if (debugMode && e != null) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    public static void printStack(Throwable e) {
        // Same as printStackTrace.
        printStackTrace(e);
    }
}
