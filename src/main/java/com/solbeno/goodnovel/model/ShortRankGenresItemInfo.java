/*
 * Serializable read-only genre entry for a short ranking: a long id, a description and an int
 * position.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ShortRankGenresItemInfo implements Serializable {
    private long id;
    private String desc;
    private int pos;

    public long getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public int getPos() {
        return pos;
    }
}
