/*
 * Bundles a book's detail record with the activities attached to it. The activities are kept both
 * as a list of id strings and as a list of full activity entries.
 */
package com.solbeno.goodnovel.viewmodels;

import java.util.List;

public class WriterBookDetail {

    private WriteBookDetailInfo book;
    /**
     * activityIds holds Strings while WriterActivitiesItemInfo ids are ints, and nothing here
     * keeps the two lists matched, so each must be set separately.
     */
    private List<String> activityIds;
    private List<WriterActivitiesItemInfo> activityInfo;

    public List<WriterActivitiesItemInfo> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<WriterActivitiesItemInfo> activityInfo) {
        this.activityInfo = activityInfo;
    }

    public WriteBookDetailInfo getBook() {
        return book;
    }

    public void setBook(WriteBookDetailInfo book) {
        this.book = book;
    }

    public List<String> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<String> activityIds) {
        this.activityIds = activityIds;
    }
}
