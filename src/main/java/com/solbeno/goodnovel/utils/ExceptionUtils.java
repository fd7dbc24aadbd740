package com.solbeno.goodnovel.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports a caught exception as a non-fatal to Crashlytics.
 */
public class ExceptionUtils {

    public static void report(Throwable e) {
        if (e == null) {
            return;
        }
        LogUtils.printException(e);
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ignored) {
            // Crashlytics not initialised.
        }
    }
}
