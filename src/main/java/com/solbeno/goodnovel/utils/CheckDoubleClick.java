package com.solbeno.goodnovel.utils;

/**
 * Guards against repeated taps: a second call within 500 ms of the last accepted one is a double click.
 */
public class CheckDoubleClick {
    private static final long MIN_INTERVAL = 500L;
    private static long lastClickTime = 0L;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL && now >= lastClickTime) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
