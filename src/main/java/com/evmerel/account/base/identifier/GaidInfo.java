package com.evmerel.account.base.identifier;

/**
 * The Google advertising id and whether ad tracking is limited.
 */
public class GaidInfo {

    private final String gaid;
    private final boolean limitAdTracking;

    public GaidInfo(String gaid, boolean limitAdTracking) {
        this.gaid = gaid;
        this.limitAdTracking = limitAdTracking;
    }

    public String getGaid() {
        return gaid;
    }

    public boolean isLimitAdTracking() {
        return limitAdTracking;
    }
}
