/*
 * Serializable rank genre with an id, a title, a list of rank types and a transient position.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class RankGenresModel implements Serializable {
    private static final long serialVersionUID = 2945286206266116238L;
    private long id;
    private String title;
    /**
     * Being transient, pos is dropped by Java serialization and reads 0 after deserializing.
     */
    private transient int pos;
    private List<RankTypesModel> rankTypes;

    /**
     * The position argument is stored as id, not pos; for example, new RankGenresModel(-1, title)
     * yields id -1, which isAllRank treats as the all-ranks entry.
     */
    public RankGenresModel(int position, String title) {
        this.id = position;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public int getPos() {
        return pos;
    }

    public List<RankTypesModel> getRankTypes() {
        return rankTypes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAllRank() {
        return id == -1;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setRankTypes(List<RankTypesModel> rankTypes) {
        this.rankTypes = rankTypes;
    }
}
