/*
 * Carries one icon's drawable resource id, a dot flag and a message; the constructor sets all
 * three, and the public fields stay writable afterwards.
 */
package com.solbeno.goodnovel.model.newshelf;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class NewIconModel implements Serializable {
    @DrawableRes
    public int resId;
    public boolean isDot;
    public String msg;

    public NewIconModel(@DrawableRes int resId, boolean isDot, String msg) {
        this.resId = resId;
        this.isDot = isDot;
        this.msg = msg;
    }
}
