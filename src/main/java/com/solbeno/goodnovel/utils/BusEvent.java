package com.solbeno.goodnovel.utils;

/**
 * An app-wide event posted on RxBus: an action code (see BusEventConst) and an optional payload.
 */
public class BusEvent {
    public int action;
    public Object object;

    public BusEvent(int action) {
        this.action = action;
    }

    public BusEvent(int action, Object object) {
        this.action = action;
        this.object = object;
    }

    public int getAction() {
        return action;
    }

    public Object getObject() {
        return object;
    }
}
