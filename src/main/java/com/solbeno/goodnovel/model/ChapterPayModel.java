/*
 * Serializable holder for the terms of a chapter unlock purchase: the chapter ids it covers, the
 * last chapter id, the product and money ids, and each price kept twice, as a display string and
 * as a double. Values pass only through plain accessors with no checks or derived values, so
 * nothing ties a price string to its number and callers must set both.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class ChapterPayModel implements Serializable {

    private static final long serialVersionUID = -7459782636209111884L;
    /**
     * Ids of the chapters this purchase unlocks; the list reference is stored and returned as
     * given.
     */
    private List<Long> chapterIds;
    private String unlockChapterNum;
    private long endChapterId;
    private String productId;
    private String currentPrice;
    private double currentPriceNum;
    private String moneyId;
    private String originPrice;
    private double originPriceNum;
    private String discountTxt;

    public List<Long> getChapterIds() {
        return chapterIds;
    }

    /**
     * Returns the unlockChapterNum field, which setChapterNum writes.
     */
    public String getChapterNum() {
        return unlockChapterNum;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public double getCurrentPriceNum() {
        return currentPriceNum;
    }

    public String getDiscount() {
        return discountTxt;
    }

    public long getEndChapterId() {
        return endChapterId;
    }

    public String getMoneyId() {
        return moneyId;
    }


    public String getOriginPrice() {
        return originPrice;
    }

    public double getOriginPriceNum() {
        return originPriceNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setChapterIds(List<Long> chapterIds) {
        this.chapterIds = chapterIds;
    }

    public void setChapterNum(String chapterNum) {
        this.unlockChapterNum = chapterNum;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setCurrentPriceNum(double currentPrice) {
        this.currentPriceNum = currentPrice;
    }

    public void setDiscount(String discount) {
        this.discountTxt = discount;
    }

    public void setEndChapterId(long endChapterId) {
        this.endChapterId = endChapterId;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }

    /**
     * The float argument is widened to double on assignment, so the stored value carries only
     * float precision.
     */
    public void setOriginPriceNum(float fee) {
        this.originPriceNum = fee;
    }

    public void setOrignPrice(String orignPrice) {
        this.originPrice = orignPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

}
