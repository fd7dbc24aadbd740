/*
 * Serializable filter choice for a category listing: the category name, id and image, plus id and
 * name pairs for status, chapter size and popularity. The three id fields have getters and
 * setters, while their names have setters only, so a name can be stored but not read back through
 * this class.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class CategoryFilterBean implements Serializable {
    private String name;
    private String id;
    private String statusId;
    private String statusName;
    private String chapterSizeId;
    private String chapterSizeName;
    private String popularId;
    private String popularName;
    /**
     * Image link of the category; it is read-only, like name and id.
     */
    private String image;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getChapterSizeId() {
        return chapterSizeId;
    }

    public void setChapterSizeId(String chapterSizeId) {
        this.chapterSizeId = chapterSizeId;
    }

    public void setChapterSizeName(String chapterSizeName) {
        this.chapterSizeName = chapterSizeName;
    }

    public String getPopularId() {
        return popularId;
    }

    public void setPopularId(String popularId) {
        this.popularId = popularId;
    }

    public void setPopularName(String popularName) {
        this.popularName = popularName;
    }

    public String getImage() {
        return image;
    }
}
