/*
 * Serializable promotion settings: an end time, a promotion type and a reduction ratio.
 * PromotionInfoConverter writes it as Gson JSON keyed by these field names, so renaming a field
 * stops earlier stored values from being read back into it.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class PromotionInfo implements Serializable {
    private long endTime;
    /**
     * The explicit 0 equals the int default; it is the type reported when none was set.
     */
    private int promotionType = 0;
    private int reductionRatio;

    public long getEndTime() {
        return endTime;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getReductionRatio() {
        return reductionRatio;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setReductionRatio(int reductionRatio) {
        this.reductionRatio = reductionRatio;
    }
}
