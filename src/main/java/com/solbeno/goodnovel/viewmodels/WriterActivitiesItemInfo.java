/*
 * Mutable holder for one activity entry: its id, name, description, language, three link strings,
 * award limit, int flags, and lists of labels and second-level types. Every field is filled only
 * through its setter and reads as 0, false or null until then. selectItem is explicitly
 * initialised to false, so a freshly built item starts unselected until setSelectItem is called.
 */
package com.solbeno.goodnovel.viewmodels;

import com.solbeno.goodnovel.model.writing.WriterActivitiesItemLabel;
import com.solbeno.goodnovel.model.writing.WriterActivitiesItemType;

import java.util.List;

public class WriterActivitiesItemInfo {

    /**
     * onlyNewBook and mutexType are plain ints with no constants or checks here, so any integer is
     * accepted and an unset value reads as 0.
     */
    private int onlyNewBook;
    private String language;
    private String activityDesc;
    private String activityName;
    private int id;
    private int maxAwardAmount;
    private String mlink;
    private String pcLink;
    private String url;
    private int mutexType;
    /**
     * Both lists hold the caller's list references and start as null.
     */
    private List<WriterActivitiesItemLabel> activityLabels;
    private List<WriterActivitiesItemType> activityTypeTwos;
    /**
     * Explicit false matches the default for boolean fields and makes clear that every new item
     * begins unselected.
     */
    private boolean selectItem = false;

    public boolean isSelectItem() {
        return selectItem;
    }

    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public List<WriterActivitiesItemLabel> getActivityLabels() {
        return activityLabels;
    }

    public void setActivityLabels(List<WriterActivitiesItemLabel> activityLabels) {
        this.activityLabels = activityLabels;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public List<WriterActivitiesItemType> getActivityTypeTwos() {
        return activityTypeTwos;
    }

    public void setActivityTypeTwos(List<WriterActivitiesItemType> activityTypeTwos) {
        this.activityTypeTwos = activityTypeTwos;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMutexType() {
        return mutexType;
    }

    public void setMutexType(int mutexType) {
        this.mutexType = mutexType;
    }

    public int getOnlyNewBook() {
        return onlyNewBook;
    }

    public void setOnlyNewBook(int onlyNewBook) {
        this.onlyNewBook = onlyNewBook;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getMaxAwardAmount() {
        return maxAwardAmount;
    }

    public void setMaxAwardAmount(int maxAwardAmount) {
        this.maxAwardAmount = maxAwardAmount;
    }

    /**
     * mlink, pcLink and url are three separate strings. None is derived from another, so each must
     * be set on its own.
     */
    public String getMlink() {
        return mlink;
    }

    public void setMlink(String mlink) {
        this.mlink = mlink;
    }

    public String getPcLink() {
        return pcLink;
    }

    public void setPcLink(String pcLink) {
        this.pcLink = pcLink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
