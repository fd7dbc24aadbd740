package com.vivo.unionpay.sdk.util;

/**
 * The device's advertising id and whether the user limited ad tracking.
 */
public class AdIdInfo {

    private final String id;
    private final boolean limitAdTrackingEnabled;

    public AdIdInfo(String id, boolean limitAdTrackingEnabled) {
        this.id = id == null ? "" : id;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getId() {
        return id;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTrackingEnabled;
    }
}
