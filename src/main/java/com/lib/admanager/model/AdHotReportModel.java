package com.lib.admanager.model;

import java.io.Serializable;

/**
 * Answer of the hot-start ad report: whether the ad of that position stays on (1) or off (0).
 */
public class AdHotReportModel implements Serializable {

    private int adSwitch;

    public int getAdSwitch() {
        return adSwitch;
    }
}
