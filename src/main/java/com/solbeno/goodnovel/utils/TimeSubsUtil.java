package com.solbeno.goodnovel.utils;

import com.solbeno.goodnovel.log.GnLog;

import java.util.HashMap;

/**
 * Logging for the time-limited (duration) membership offers.
 */
public class TimeSubsUtil {

    /**
     * Logs that the duration-member state was shown: the offer's index, the page it was shown on and
     * the kind of view.
     */
    public static void logDGTCDMZT(int index, String from, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("index", index);
        map.put("from", from);
        map.put("type", type);
        GnLog.getInstance().logEvent("dgtcdmzt", map);
    }
}
