/*
 * Subclasses supply only the id and parameters; the constructor stamps the creation time in epoch
 * milliseconds and copies the map, using an empty one for null, so later changes to the caller's
 * map do not reach the event.
 */
package com.vivo.analytics.core.event;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracked event: its id, when it happened and its parameters.
 */
public abstract class Event {

    private final String eventId;
    private final long time;
    private final Map<String, String> params;

    protected Event(String eventId, Map<String, String> params) {
        this.eventId = eventId;
        this.time = System.currentTimeMillis();
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public String getEventId() {
        return eventId;
    }

    public long getTime() {
        return time;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + eventId + ", " + params + '}';
    }
}
