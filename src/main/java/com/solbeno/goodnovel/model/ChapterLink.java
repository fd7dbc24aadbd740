/*
 * Serializable link attached to a chapter: an action with its action type, an item id, extra log
 * text, button text, content and an int book type, all read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ChapterLink implements Serializable {
    private String action;
    private String actionType;
    private String itemId;
    /**
     * Extra log data, kept as one opaque string.
     */
    private String logExtStr;
    private String btnText;
    private String content;
    private int bookType;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getLogExtStr() {
        return logExtStr;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getContent() {
        return content;
    }

    public int getBookType() {
        return bookType;
    }
}
