/*
 * Serializable wrapper for common configuration that holds one EventPush; the field is public and
 * is also reachable through its getter and setter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class CommonConfInfo implements Serializable {

    private static final long serialVersionUID = -5770796597355257940L;

    public EventPush eventPush;

    public EventPush getEventPush() {
        return eventPush;
    }

    public void setEventPush(EventPush eventPush) {
        this.eventPush = eventPush;
    }
}
