/*
 * Plain error value with a numeric code, a message and an Android string resource id; the
 * constructor sets all three, and the public fields can still be changed later.
 */
package com.solbeno.goodnovel.model;

import androidx.annotation.StringRes;

public class ErrorModel {
    public int code;
    public String msg;
    @StringRes
    public int resId;

    public ErrorModel(int code, String msg, @StringRes int resId) {
        this.code = code;
        this.msg = msg;
        this.resId = resId;
    }
}
