/*
 * Serializable holder of a single int switch value, exposed read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class AdHotReportModel implements Serializable {
    private int adSwitch;

    public int getAdSwitch() {
        return adSwitch;
    }
}
