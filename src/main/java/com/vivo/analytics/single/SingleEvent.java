package com.vivo.analytics.single;

import com.vivo.analytics.core.event.Event;

import java.util.Map;

/**
 * A stand-alone event (not part of a page trace).
 */
public class SingleEvent extends Event {

    public SingleEvent(String eventId, Map<String, String> params) {
        super(eventId, params);
    }
}
