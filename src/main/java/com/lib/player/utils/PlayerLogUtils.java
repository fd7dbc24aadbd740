/*
 * Gates debug logging of the player library behind one static flag; d writes to Logcat under a
 * single tag only while the flag is true.
 */
package com.lib.player.utils;

import android.util.Log;

/**
 * Log switch of the player library; off until PlayerManager.setDebug(true).
 */
public class PlayerLogUtils {

    private static final String TAG = "PlayerLog";

    private static boolean debuggable = false;

    public static void setDebuggable(boolean debuggable) {
        PlayerLogUtils.debuggable = debuggable;
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static void d(String msg) {
        if (debuggable) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
