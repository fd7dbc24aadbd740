package com.vivo.analytics.trace;

import com.vivo.analytics.core.event.Event;

import java.util.Map;

/**
 * An event of a user's path through the pages (trace).
 */
public class TraceEvent extends Event {

    public TraceEvent(String eventId, Map<String, String> params) {
        super(eventId, params);
    }
}
