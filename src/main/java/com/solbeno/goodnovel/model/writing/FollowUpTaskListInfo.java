/*
 * Holds a pop-up string, an integer status and a long timeToEnd with plain accessors; numbers read
 * 0 and popUp reads null until set, and the class is not Serializable.
 */
package com.solbeno.goodnovel.model.writing;

public class FollowUpTaskListInfo {
    private String popUp;

    private int status;

    private long timeToEnd;

    public String getPopUp() {
        return popUp;
    }

    public int getStatus() {
        return status;
    }

    public long getTimeToEnd() {
        return timeToEnd;
    }

    public void setPopUp(String popUp) {
        this.popUp = popUp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeToEnd(long timeToEnd) {
        this.timeToEnd = timeToEnd;
    }
}
