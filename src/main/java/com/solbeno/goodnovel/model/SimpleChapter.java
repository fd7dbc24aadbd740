/*
 * Pairs a chapter id with waitExpireTimestamp, which getWaitTime and setWaitTime read and write
 * under a different name.
 */
package com.solbeno.goodnovel.model;

public class SimpleChapter {
    private long chapterId;
    private long waitExpireTimestamp;

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getWaitTime() {
        return waitExpireTimestamp;
    }

    public void setWaitTime(long waitTime) {
        this.waitExpireTimestamp = waitTime;
    }
}
