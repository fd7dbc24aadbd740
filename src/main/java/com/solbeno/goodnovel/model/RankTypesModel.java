/*
 * Describes one ranking type by id, title and introduction, plus client-side state: a list
 * position, a default-selected flag and a list of book ids for the popular type.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜
 */
public class RankTypesModel implements Serializable {


    private static final long serialVersionUID = 5583028409907176615L;

    private long id;
    private String title;
    /**
     * Transient, so Java serialization skips it and it reads as 0 on a restored instance.
     */
    private transient int pos;
    private String introduction;
    private boolean defaultSelected;
    /**
     * Transient like pos, so it is not serialized and reads as null on a restored instance.
     */
    private transient List<String> popularBookIds;//收藏排行榜存储书id

    /**
     * Marker id: a type whose id is -1 reports true from isPopularType.
     */
    public static final long sPopularTypeId = -1L;

    public RankTypesModel(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public List<String> getPopularBookIds() {
        return popularBookIds;
    }

    public void setPopularBookIds(List<String> popularBookIds) {
        this.popularBookIds = popularBookIds;
    }

    public boolean isPopularType() {
        return id == sPopularTypeId;
    }
}
