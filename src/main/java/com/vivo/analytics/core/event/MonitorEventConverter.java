package com.vivo.analytics.core.event;

import com.vivo.analytics.single.SingleEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a monitoring event into a regular one, marked with "monitor"="1".
 */
public class MonitorEventConverter {

    public static Event convert(SingleEvent event) {
        if (event == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>(event.getParams());
        params.put("monitor", "1");
        return new SingleEvent(event.getEventId(), params);
    }
}
