/*
 * Holds three integer counters, each 0 until set, in a serializable object with plain accessors;
 * StoreWriterBookList carries one as its keyBookTaskCountInfo.
 */
package com.solbeno.goodnovel.model.writing;

import java.io.Serializable;

public class FollowUpTaskInfo implements Serializable {
    private static final long serialVersionUID = -1112206290725662499L;
    private int historicalMission;

    private int ongoingTask;

    /**
     * Kept as an int, not a boolean; nothing here limits it to 0 or 1 or gives meaning to its
     * values.
     */
    private int showRedDit;

    public int getHistoricalMission() {
        return historicalMission;
    }

    public int getOngoingTask() {
        return ongoingTask;
    }

    public int getShowRedDit() {
        return showRedDit;
    }

    public void setHistoricalMission(int historicalMission) {
        this.historicalMission = historicalMission;
    }

    public void setOngoingTask(int ongoingTask) {
        this.ongoingTask = ongoingTask;
    }

    public void setShowRedDit(int showRedDit) {
        this.showRedDit = showRedDit;
    }
}
