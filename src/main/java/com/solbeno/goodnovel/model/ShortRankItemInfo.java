/*
 * Describes one short-story ranking by id, name, genre list, a data source code and recommended
 * book ids, plus a transient list position.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class ShortRankItemInfo implements Serializable {
    private static final long serialVersionUID = -2186550223077234633L;

    private long id;
    private String name;
    private List<ShortRankGenresItemInfo> genres;
    private int dataSource;//2：算法推荐
    /**
     * Transient, so it is not serialized and reads as 0 on a restored instance.
     */
    private transient int pos;
    /**
     * Initialized to an empty string rather than null.
     */
    private String recommendBookIds = "";//推荐书id

    public List<ShortRankGenresItemInfo> getGenres() {
        return genres;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAlgorithmRecommend() {
        return dataSource == 2;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getRecommendBookIds() {
        return recommendBookIds;
    }

}
