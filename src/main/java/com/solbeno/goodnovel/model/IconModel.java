/*
 * Serializable pairing of a drawable resource id with a message string, both set by the
 * constructor.
 */
package com.solbeno.goodnovel.model;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class IconModel implements Serializable {
    @DrawableRes
    public int resId;
    public String msg;

    public IconModel(@DrawableRes int resId, String msg) {
        this.resId = resId;
        this.msg = msg;
    }
}
