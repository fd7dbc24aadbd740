/*
 * A tip with a type and either a string resource id or literal text, chosen by the constructor
 * used. The one not given stays 0 or null.
 */
package com.solbeno.goodnovel.model;

import androidx.annotation.StringRes;

public class TipModel {
    public int type;
    public String info;
    @StringRes
    public int resId;
    public TipModel(int type, @StringRes int resId) {
        this.type = type;
        this.resId = resId;
    }
    public TipModel(int type, String info) {
        this.type = type;
        this.info = info;
    }
}
