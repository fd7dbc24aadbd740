/*
 * Pairs a LabelsBean with a selection flag and a string key, plus a separate genres flag. The
 * constructor fills the first three, and the genres flag stays false until setGenres is called.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class SimpleLabelsBean implements Serializable {
    private LabelsBean labelsBean;
    private boolean selectStatus;
    private String key;
    /**
     * The constructor does not set this, so it is false by default.
     */
    private boolean isGenres;

    public SimpleLabelsBean(LabelsBean labelsBean, boolean selectStatus, String key) {
        this.labelsBean = labelsBean;
        this.selectStatus = selectStatus;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public LabelsBean getLabelsBean() {
        return labelsBean;
    }

    public boolean isGenres() {
        return isGenres;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    /**
     * Writes the isGenres field; the getter follows boolean naming and is called isGenres().
     */
    public void setGenres(boolean genres) {
        isGenres = genres;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabelsBean(LabelsBean labelsBean) {
        this.labelsBean = labelsBean;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
