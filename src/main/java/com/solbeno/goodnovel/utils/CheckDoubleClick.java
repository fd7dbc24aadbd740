package com.solbeno.goodnovel.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Guards against repeated taps: a second call from the same place (the calling method) within 500 ms of the last
 * accepted one is a double click. Calls from other places pass, so a handler that hands the tap on to a launcher
 * that checks again, or a launcher reached when a request answers, is not taken for a second tap.
 */
public class CheckDoubleClick {
    private static final long MIN_INTERVAL = 500L;
    private static final Map<String, Long> lastClickTimes = new HashMap<>();

    public static synchronized boolean isFastDoubleClick() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String place = caller.getClassName() + "#" + caller.getMethodName();
        long now = System.currentTimeMillis();
        Long last = lastClickTimes.get(place);
        if (last != null && now - last < MIN_INTERVAL && now >= last) {
            return true;
        }
        lastClickTimes.put(place, now);
        return false;
    }
}
