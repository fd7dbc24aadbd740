/*
 * Holds one genre: its name, a second-level type id kept as a String, and the list of RankItemBean
 * rankings shown for it, all read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class GenresInfoModel implements Serializable {
    private String name;
    private String bookTypeTwoId;
    private List<RankItemBean> rankItemInfos;

    public String getName() {
        return name;
    }

    public String getBookTypeTwoId() {
        return bookTypeTwoId;
    }

    public List<RankItemBean> getRankItemInfos() {
        return rankItemInfos;
    }
}
