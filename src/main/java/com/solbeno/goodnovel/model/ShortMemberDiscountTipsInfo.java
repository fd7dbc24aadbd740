/*
 * Holds a flag and three custom discount texts; showDiscountsTips is the only public check.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ShortMemberDiscountTipsInfo implements Serializable {

    private static final long serialVersionUID = -712205169509083927L;

     /**
     * 是否展示自定义优惠文案
     */
    public int showDiscountsTipsFlag;
    /**
     * 自定义新用户优惠文案
     */
    public String webPayTipsKey;
    /**
     * 自定义赠送绑币优惠文案-新用户
     */
    public String iapTipsKey;
    /**
     * 自定义赠送绑币优惠文案-老用户
     */
    public String iapTipsSecondKey;

    private boolean isValid() {
        return !(TextUtils.isEmpty(webPayTipsKey) ||
                TextUtils.isEmpty(iapTipsKey) ||
                TextUtils.isEmpty(iapTipsSecondKey));
    }

    /**
     * True only when the flag is exactly 1 and all three keys are non-empty, e.g. flag 1 with an
     * empty iapTipsSecondKey returns false.
     */
    public boolean showDiscountsTips() {
        return showDiscountsTipsFlag == 1 && isValid();
    }
}
