/*
 * Serializable holder exposing one share way name, read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ShareItemModel implements Serializable {
    private String wayName;

    public String getWayName() {
        return wayName;
    }
}
