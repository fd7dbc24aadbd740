/*
 * Serializable read-only share reward setting: an award amount, an award type code and a long id.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ShareConfigModel implements Serializable {
    private int awardNum;
    private int awardType;
    private long id;

    public int getAwardNum() {
        return awardNum;
    }

    public int getAwardType() {
        return awardType;
    }

    public long getId() {
        return id;
    }
}
