/*
 * Serializable result of a comment popup check: a boxed flag for whether the dialog shows, plus
 * its id, trigger condition and type as ints. The constructor sets all four, and setters can
 * change each one afterwards.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class CommentPopResult implements Serializable {
    private static final long serialVersionUID = -4666286908820568839L;
    //是否弹框
    private Boolean showDialog;
    private int id;
    private int triggerCondition;
    private int type;

    /**
     * showDialog is a boxed Boolean and may be null, and unboxing a null Boolean throws
     * NullPointerException.
     */
    public CommentPopResult(Boolean showDialog, int id, int triggerCondition, int type) {
        this.showDialog = showDialog;
        this.id = id;
        this.triggerCondition = triggerCondition;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public Boolean getShowDialog() {
        return showDialog;
    }

    public int getTriggerCondition() {
        return triggerCondition;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowDialog(Boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setTriggerCondition(int triggerCondition) {
        this.triggerCondition = triggerCondition;
    }

    public void setType(int type) {
        this.type = type;
    }
}
