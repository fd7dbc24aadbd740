package com.velterex.abroad.utils;

import android.util.Log;

public class LoginLog {
    private static boolean debugMode = false;
    private static final String TAG = "LoginLog-";

    public static boolean getDebugMode() {
        return debugMode;
    }

    /**
     * Logs the new value at info level every time, because Log.i here is not gated by debugMode.
     */
    public static void setDebugMode(boolean debugMode) {
        LoginLog.debugMode = debugMode;
        Log.i(TAG, "LoginLog.setDebugMode(" + debugMode + ")");
    }

    // Output is written only while debugMode is on.
    public static void d(String message) {
        if (!debugMode)
            return;
        Log.d(TAG, message);
    }

    /**
     * Same gate as d: errors are dropped while debugMode is off.
     */
    public static void e(String message) {
        if (!debugMode)
            return;
        Log.e(TAG, message);
    }
}
