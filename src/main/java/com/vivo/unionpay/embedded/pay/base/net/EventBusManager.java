package com.vivo.unionpay.embedded.pay.base.net;

/**
 * Switch of the cashier's internal event bus; off means posted events are dropped.
 */
public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    private volatile boolean enabled = true;

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    private EventBusManager() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
