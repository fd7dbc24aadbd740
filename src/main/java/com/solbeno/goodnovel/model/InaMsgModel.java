/*
 * Holds one TeenMsg reached through a getter and setter; it is null until set.
 */
package com.solbeno.goodnovel.model;

public class InaMsgModel {
    private TeenMsg teenMsg;

    public TeenMsg getTeenMsg() {
        return teenMsg;
    }

    public void setTeenMsg(TeenMsg teenMsg) {
        this.teenMsg = teenMsg;
    }
}
