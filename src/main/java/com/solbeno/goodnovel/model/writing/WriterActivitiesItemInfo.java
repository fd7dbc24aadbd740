/*
 * Describes one writer activity: name, description, labels, second-level types, language, id,
 * award cap, three link strings, two integer flags and a local selection state. Setters supply
 * every value except selectItem, which starts false and is the only field with an initializer.
 */
package com.solbeno.goodnovel.model.writing;

import java.util.List;

public class WriterActivitiesItemInfo {
    private String activityDesc;
    private List<WriterActivitiesItemLabel> activityLabels;
    private String activityName;
    private List<WriterActivitiesItemType> activityTypeTwos;
    private String language;
    private int id;
    private int maxAwardAmount;
    /**
     * pcLink, mlink and url are stored separately, and no getter falls back from one to another
     * when a value is null.
     */
    private String pcLink;
    private String mlink;
    private String url;
    private int mutexType;
    /**
     * mutexType and onlyNewBook are plain ints, and the class gives them no meaning or range.
     */
    private int onlyNewBook;
    // 是否选中
    private boolean selectItem = false;

    public String getActivityDesc() {
        return activityDesc;
    }

    public List<WriterActivitiesItemLabel> getActivityLabels() {
        return activityLabels;
    }

    public String getActivityName() {
        return activityName;
    }

    public List<WriterActivitiesItemType> getActivityTypeTwos() {
        return activityTypeTwos;
    }

    /**
     * This id is an int, while WriterBookDetail lists activity ids as Strings, so matching the two
     * needs a conversion such as String.valueOf(getId()).
     */
    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public int getMaxAwardAmount() {
        return maxAwardAmount;
    }

    public String getMlink() {
        return mlink;
    }

    public int getMutexType() {
        return mutexType;
    }

    public int getOnlyNewBook() {
        return onlyNewBook;
    }

    public String getPcLink() {
        return pcLink;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns whatever setSelectItem last stored; if the same instance sits in several lists,
     * toggling it in one changes it in all.
     */
    public boolean isSelectItem() {
        return selectItem;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityLabels(List<WriterActivitiesItemLabel> activityLabels) {
        this.activityLabels = activityLabels;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTypeTwos(List<WriterActivitiesItemType> activityTypeTwos) {
        this.activityTypeTwos = activityTypeTwos;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMaxAwardAmount(int maxAwardAmount) {
        this.maxAwardAmount = maxAwardAmount;
    }

    public void setMlink(String mlink) {
        this.mlink = mlink;
    }

    public void setMutexType(int mutexType) {
        this.mutexType = mutexType;
    }

    public void setOnlyNewBook(int onlyNewBook) {
        this.onlyNewBook = onlyNewBook;
    }

    public void setPcLink(String pcLink) {
        this.pcLink = pcLink;
    }

    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
