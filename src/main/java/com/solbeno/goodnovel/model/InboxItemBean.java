/*
 * Holds one inbox letter: an int letter type, an action and action type, an id, and title,
 * recommendation, description and content texts.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class InboxItemBean implements Serializable {
    private int letterType;
    private String actionType;
    private String action;
    private String id;
    private String title;
    private String recommendation;
    private String description;
    private String content;

    public InboxItemBean() {
    }

    /**
     * Sets only letterType; every String field stays null, so code reading such an entry must
     * handle null texts.
     */
    public InboxItemBean(int letterType) {
        this.letterType = letterType;
    }

    public int getLetterType() {
        return letterType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }
}
