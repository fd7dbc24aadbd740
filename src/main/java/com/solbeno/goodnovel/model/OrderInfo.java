package com.solbeno.goodnovel.model;

import java.io.Serializable;

/**
 * Unlock order details. amountTotal sits beside originalAmountTotal, and the wait fields keep
 * countdown, time and expiry timestamp apart.
 */
public class OrderInfo implements Serializable {
    public boolean adUnlock;
    public int amountTotal;
    public int originalAmountTotal;
    public int bonus;
    public int coins;
    public int promotionType;
    public int reductionRatio;
    public String adUnitId;
    public int freeCount;
    public int chargeCount;
    public int waitCountdown;
    public int waitTime;
    public long waitExpireTimestamp;
    /** Ad-unlock settings of this order, or null when ads cannot unlock it. */
    public AdConfResponseModel adConfResponse;

    /** Whether an ad unit is configured to unlock this order. */
    public boolean hasAdMsg() {
        return adConfResponse != null && adConfResponse.hasAdMsg();
    }
}
