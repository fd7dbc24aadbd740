/*
 * Mutable Serializable holder for a filter selection across three dimensions: popularity, status
 * and chapter size, each with an id and a display name. The id and the name of a pair are set by
 * separate setters, and nothing here links them, so changing a choice means calling both setters
 * of that pair.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class SelectFilterBean implements Serializable {
    /**
     * All six fields start as null, so an untouched filter reports no choice in any dimension.
     */
    private String popularId;
    private String statusId;
    private String chapterSizeId;
    private String chapterSizeName;
    private String popularName;
    private String statusName;

    public String getPopularId() {
        return popularId;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getChapterSizeId() {
        return chapterSizeId;
    }

    public String getChapterSizeName() {
        return chapterSizeName;
    }

    public void setChapterSizeName(String chapterSizeName) {
        this.chapterSizeName = chapterSizeName;
    }

    public String getPopularName() {
        return popularName;
    }

    public void setPopularName(String popularName) {
        this.popularName = popularName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setChapterSizeId(String chapterSizeId) {
        this.chapterSizeId = chapterSizeId;
    }

    public void setPopularId(String popularId) {
        this.popularId = popularId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
