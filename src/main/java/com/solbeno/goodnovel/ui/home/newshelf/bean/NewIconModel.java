/*
 * Serializable holder for an int resId, a boolean isDot flag and a String msg, kept as public
 * mutable fields.
 */
package com.solbeno.goodnovel.ui.home.newshelf.bean;

import java.io.Serializable;

/***
 * 书架悬浮按钮
 */
public class NewIconModel implements Serializable {
    public int resId;
    public boolean isDot;
    public String msg;

    /**
     * Stores all three arguments as given, with no null or range checks on msg or resId.
     */
    public NewIconModel(int resId, boolean isDot,String msg) {
        this.resId = resId;
        this.isDot = isDot;
        this.msg = msg;
    }


}
