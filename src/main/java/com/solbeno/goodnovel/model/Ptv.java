/*
 * Holds one payment option with an id, an int addition, extra-discount values as an int, a ratio
 * String and a display String, plus a local-pay flag and a selection flag.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class Ptv implements Serializable {
    private boolean localNativePay;
    private String id;
    private int extraDiscountMoney;
    private int addition;
    private String extraDiscountMoneyRatio;
    /**
     * Public, so it can be written directly as well as read through its getter.
     */
    public String extraDiscountMoneyString;
    private boolean selected;

    public boolean isLocalNativePay() {
        return localNativePay;
    }

    public String getId() {
        return id;
    }

    public int getExtraDiscountMoney() {
        return extraDiscountMoney;
    }

    public int getAddition() {
        return addition;
    }

    public String getExtraDiscountMoneyRatio() {
        return extraDiscountMoneyRatio;
    }

    public String getExtraDiscountMoneyString() {
        return extraDiscountMoneyString;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
