/*
 * Holds one integer switch, showRewardGift, with plain accessors; it reads 0 until set.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class UserSwitchModel implements Serializable {
    private static final long serialVersionUID = -495527050177515273L;

    private int showRewardGift;

    public int getShowRewardGift() {
        return showRewardGift;
    }

    public void setShowRewardGift(int showRewardGift) {
        this.showRewardGift = showRewardGift;
    }
}
