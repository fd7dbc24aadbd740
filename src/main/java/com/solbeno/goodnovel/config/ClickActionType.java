/*
 * Mutable holder pairing a bookstore position with an action-type value, plus a JSON string for
 * the jump that is set separately after construction.
 */
package com.solbeno.goodnovel.config;

public class ClickActionType {

    //书城位置
    private int position;
    //ActionType的值
    private int actionType;
    //跳转的 JsonString
    private String jsonString;


    /**
     * Only the two ints are taken here, so jsonString stays null until setJsonString is called.
     */
    public ClickActionType(int position, int actionType) {
        this.position = position;
        this.actionType = actionType;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public String toString() {
        // Prints position and actionType only; jsonString is left out.
        return "ClickActionType{" +
                "position=" + position +
                ", actionType=" + actionType +
                '}';
    }
}
