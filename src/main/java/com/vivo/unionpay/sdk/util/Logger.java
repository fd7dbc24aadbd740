/*
 * Writes SDK log lines through android.util.Log, prefixing every tag with "UnionPay-". A single
 * process-wide debug flag, set through setDebug, gates the debug and info levels. Warnings and
 * errors are written regardless of the flag. The short names d, log, i and e only forward to the
 * full methods.
 */
package com.vivo.unionpay.sdk.util;

import android.util.Log;

/**
 * Log of the union pay SDK. Errors and warnings are always written; info and debug only after
 * setDebug(true). Tags are prefixed with "UnionPay-".
 */
public class Logger {

    private static final String PREFIX = "UnionPay-";

    private static boolean debug = false;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void debug(String tag, String msg) {
        if (debug) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (debug) {
            Log.d(PREFIX + tag, String.valueOf(msg), tr);
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        // Info shares the debug gate, so with the flag off only warn and error produce output.
        if (debug) {
            Log.i(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        // No flag check here, so warnings appear even in release use.
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(PREFIX + tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }
}
