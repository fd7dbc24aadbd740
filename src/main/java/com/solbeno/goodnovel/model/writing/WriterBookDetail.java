/*
 * Combines one book's details with the activities offered for it and the ids of activities linked
 * to it, all set and read through plain accessors.
 */
package com.solbeno.goodnovel.model.writing;

import java.util.List;

public class WriterBookDetail {
    private WriteBookDetailInfo book;
    private List<WriterActivitiesItemInfo> activityInfo;
    /**
     * This list and activityInfo are set separately, and nothing keeps them consistent with each
     * other.
     */
    private List<String> activityIds;

    public List<String> getActivityIds() {
        return activityIds;
    }

    public List<WriterActivitiesItemInfo> getActivityInfo() {
        return activityInfo;
    }

    public WriteBookDetailInfo getBook() {
        return book;
    }

    public void setActivityIds(List<String> activityIds) {
        this.activityIds = activityIds;
    }

    public void setActivityInfo(List<WriterActivitiesItemInfo> activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setBook(WriteBookDetailInfo book) {
        this.book = book;
    }
}
