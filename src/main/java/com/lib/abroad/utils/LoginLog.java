/*
 * Static log switch for the sign-in code. d and e print only after setDebugMode(true), and it is
 * off by default. setDebugMode itself always logs the new setting at info level.
 */
package com.lib.abroad.utils;

import android.util.Log;

public class LoginLog {
    private static boolean debugMode = false;
    private static final String TAG = "LoginLog-";

    public static boolean getDebugMode() {
        return debugMode;
    }

    /**
     * sdk内部日志打印控制
     *
     * @param debugMode - true 开启打印， false - 关闭打印
     */
    public static void setDebugMode(boolean debugMode) {
        LoginLog.debugMode = debugMode;
        Log.i(TAG, "LoginLog.setDebugMode(" + debugMode + ")");
    }

    public static void d(String msg) {
        if (debugMode) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (debugMode) {
            Log.e(TAG, msg);
        }
    }

}
