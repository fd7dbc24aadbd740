/*
 * Serializable holder of two strings, one for the task centre and one for exiting the reader, both
 * read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class AdInterModel implements Serializable {
    private String taskCenterAd;
    private String exitReaderAd;

    public String getTaskCenterAd() {
        return taskCenterAd;
    }

    public String getExitReaderAd() {
        return exitReaderAd;
    }
}
