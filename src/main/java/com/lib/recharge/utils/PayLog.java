package com.lib.recharge.utils;

import android.util.Log;

/**
 * Log switch of the payment library; off until setAllow(true) (dev mode).
 */
public class PayLog {

    private static final String TAG = "PayLog";

    private static boolean allow = false;

    public static void setAllow(boolean allow) {
        PayLog.allow = allow;
    }

    public static void d(String msg) {
        if (allow) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
