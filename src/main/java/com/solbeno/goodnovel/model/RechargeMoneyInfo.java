/*
 * Describes one recharge offer: price strings in several forms (display, original, real,
 * per-country, localized), the coins and bonus it grants, limit and end times, pay types, marker
 * styles, and local state such as selection, exposure reporting and the book it is bought from.
 * Many accessor names differ from the field they use. getSupportPayTypeIds is the only derived
 * value: it fills the supported pay-type id list from payTypeList on first use and then keeps it.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeMoneyInfo {
    private String id;
    private String money;//价格
    private String jiaobiao;//价格角标
    private int coins;//购买到的书币
    private long limitTime;//有限期
    private int rechargeNum;//累计充值
    private String discountPrice;//原价
    private String realDiscountPrice;//真实价格
    private String currencyCode;
    private String activityId;
    private String consumeRefId;
    private int bonus;//赠送币数量
    private String productId;
    private boolean isSelect;
    private List<PayTypeVo> payTypeList;
    /**
     * Starts as an empty list so getSupportPayTypeIds can append to it; an unmodifiable list set
     * through the setter makes that append throw when it is empty and payTypeList has entries.
     */
    private List<String> supportPayTypeIds = new ArrayList<>();

    private long endTime;//结束时间
    private String conner1;
    private String money1;//原价
    private String realMoney;//真实价格

    private int baseDiscount;//折扣
    private String baseDiscountExtra;


    private String countryRealDiscountPrice;
    private String countryRealMoney;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getMoneyName and setName both use the money field.
     */
    public String getMoneyName() {
        return money;
    }

    public void setName(String money) {
        this.money = money;
    }

    /**
     * getTips and setTips use the jiaobiao field.
     */
    public String getTips() {
        return jiaobiao;
    }

    public void setTips(String jiaobiao) {
        this.jiaobiao = jiaobiao;
    }

    /**
     * getBuyCoins and setBuyCoins use the coins field.
     */
    public int getBuyCoins() {
        return coins;
    }

    public void setBuyCoins(int buyCoins) {
        this.coins = buyCoins;
    }

    public long getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public int getRechargeNum() {
        return rechargeNum;
    }

    public void setRechargeNum(int rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    /**
     * setOriginPrice writes the same discountPrice field this getter reads; no separate
     * original-price field exists behind them.
     */
    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.discountPrice = originPrice;
    }

    public String getRealDiscountPrice() {
        return realDiscountPrice;
    }

    public void setRealDiscountPrice(String realPrice) {
        this.realDiscountPrice = realPrice;
    }


    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Free coins are the bonus field, written by setFreeCoins.
     */
    public int getFreeCoins() {
        return bonus;
    }

    public void setFreeCoins(int virtualCoins) {
        this.bonus = virtualCoins;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getConsumeRefId() {
        return consumeRefId;
    }

    public void setConsumeRefId(String consumeRefId) {
        this.consumeRefId = consumeRefId;
    }

    public List<PayTypeVo> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<PayTypeVo> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Selection is stored on the instance, so one instance shown in two lists shares its selected
     * state.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getConner1() {
        return conner1;
    }

    public void setConner1(String conner1) {
        this.conner1 = conner1;
    }

    public String getMoney1() {
        return money1;
    }

    public void setMoney1(String money1) {
        this.money1 = money1;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public int getBaseDiscount() {
        return baseDiscount;
    }

    public void setBaseDiscount(int baseDiscount) {
        this.baseDiscount = baseDiscount;
    }

    /**
     * Returns the cached list when it already holds ids; otherwise appends each PayTypeVo id from
     * payTypeList and returns the same list. With payTypeList ids a and b the first call yields
     * [a, b], and later calls return that list unchanged even if payTypeList changes. An empty
     * payTypeList leaves the list empty, so the fill is retried on the next call. The list
     * returned is the internal one, so edits by callers change this offer.
     */
    public List<String> getSupportPayTypeIds() {
        if (!ListUtils.isEmpty(supportPayTypeIds)) {
            return supportPayTypeIds;
        }
        if (!ListUtils.isEmpty(payTypeList)) {
            // Each entry must be non-null, since getId is called on it.
            for (PayTypeVo vo : payTypeList) {
                supportPayTypeIds.add(vo.getId());
            }
        }
        return supportPayTypeIds;
    }

    public void setSupportPayTypeIds(List<String> supportPayTypeIds) {
        this.supportPayTypeIds = supportPayTypeIds;
    }

    public String getBaseDiscountExtra() {
        return baseDiscountExtra;
    }

    public void setBaseDiscountExtra(String baseDiscountExtra) {
        this.baseDiscountExtra = baseDiscountExtra;
    }

    public String getCountryRealMoney() {
        return countryRealMoney;
    }

    public void setCountryRealMoney(String countryRealMoney) {
        this.countryRealMoney = countryRealMoney;
    }

    public String getCountryRealDiscountPrice() {
        return countryRealDiscountPrice;
    }

    public void setCountryRealDiscountPrice(String countryRealDiscountPrice) {
        this.countryRealDiscountPrice = countryRealDiscountPrice;
    }

    /**
     * The localized price and its flag are stored only as set; nothing here derives one from the
     * other.
     */
    private String discountPriceLocalized;
    private boolean isLocalization;

    public String getDiscountPriceLocalized() {
        return discountPriceLocalized;
    }

    public void setDiscountPriceLocalized(String discountPriceLocalized) {
        this.discountPriceLocalized = discountPriceLocalized;
    }

    public boolean isLocalization() {
        return isLocalization;
    }

    public void setLocalization(boolean localization) {
        isLocalization = localization;
    }

    private String palaceStyleMarker;//宫格样式角标文案
    private int moneyMarker;//价格角标样式 1/2
    private boolean haveExposure;//本地：是否已上报曝光

    /**
     * These two markers have no setters here, so their values are only read.
     */
    public String getPalaceStyleMarker() {
        return palaceStyleMarker;
    }

    public int getMoneyMarker() {
        return moneyMarker;
    }

    public boolean getHaveExposure() {
        return haveExposure;
    }

    public void setHaveExposure(boolean haveExposure) {
        this.haveExposure = haveExposure;
    }

    // Book the offer is bought from (set by the unlock screens before they start the purchase).
    private String bookId;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
