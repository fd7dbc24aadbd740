/*
 * Holds four read-only Strings: action, action type, tags and hot status. Because hotStatus is a
 * String, any check on it compares text, not numbers.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class HotWord implements Serializable {
    private String action;
    private String actionType;
    private String tags;
    private String hotStatus;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getTags() {
        return tags;
    }

    public String getHotStatus() {
        return hotStatus;
    }
}
