package com.solbeno.goodnovel.utils;

/**
 * Guards against repeated taps: a second call 1 to 499 ms after the last accepted one is a double click; a call in
 * the same millisecond (a handler that hands the tap on to a launcher that checks again) passes.
 */
public class CheckDoubleClick {
    private static final long MIN_INTERVAL = 500L;
    private static long lastClickTime = 0L;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL && now > lastClickTime) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
