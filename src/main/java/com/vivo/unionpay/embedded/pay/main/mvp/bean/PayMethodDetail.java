/*
 * A pay method as sent by the server and parsed by Gson, with nested sub methods of the same type.
 * The raw "extInfo" value arrives as a string in mExtInfoStr. The map form, the currency and the
 * currency code have setters and no SerializedName, so they are not filled from annotated keys.
 * PayMethod copies its fields from this class through the getters. Availability comes from status,
 * and the sub icon URLs are collected from the direct sub methods.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 支付方式详细信息
 */
public class PayMethodDetail {
    @SerializedName("afterTaxAmount")
    private String mAfterTaxAmount;
    @SerializedName("afterTaxAmountUSD")
    private String mAfterTaxAmountUSD;
    @SerializedName("containTax")
    private Number mContainTax;
    private String mCurrency;
    private String mCurrencyCode;
    @SerializedName("exTip")
    private String mExTip;
    /**
     * Holds whatever setExtInfo stores. The JSON "extInfo" value goes to mExtInfoStr instead.
     */
    private Map<String, String> mExtInfo;
    @SerializedName("extInfo")
    private String mExtInfoStr;
    @SerializedName("iconUrl")
    private String mIconUrl;
    @SerializedName("payChannel")
    private String mPayChannel;
    @SerializedName("payMethod")
    private String mPayMethod;

    /**
     * An int field, so it reads as 0 when "recommend" is missing.
     */
    @SerializedName("recommend")
    private int mRecommend;
    @SerializedName("status")
    private int mStatus;

    /**
     * Sub methods are parsed recursively with this same class.
     */
    @SerializedName("subMethods")
    private List<PayMethodDetail> mSubMethodsList;

    @SerializedName("type")
    private Number mType;

    public String getAfterTaxAmount() {
        return mAfterTaxAmount;
    }

    public String getAfterTaxAmountUSD() {
        return mAfterTaxAmountUSD;
    }

    public Number getContainTax() {
        return mContainTax;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public String getExTip() {
        return mExTip;
    }

    public Map<String, String> getExtInfo() {
        return mExtInfo;
    }

    public String getExtInfoStr() {
        return mExtInfoStr;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getPayChannel() {
        return mPayChannel;
    }

    public String getPayMethod() {
        return mPayMethod;
    }

    public int getRecommend() {
        return mRecommend;
    }

    /**
     * Builds a new list on each call, holding the icon URL of each direct sub method in order. A
     * sub method without an icon adds null. With no sub methods, the list is empty, never null.
     * Deeper levels of nesting are not included.
     */
    public List<String> getSubIconUrls() {
        ArrayList subUrls = new ArrayList();
        if (mSubMethodsList != null && mSubMethodsList.size() > 0) {
            for (PayMethodDetail payMethodDetail : mSubMethodsList) {
                subUrls.add(payMethodDetail.getIconUrl());
            }
        }
        return subUrls;
    }

    public List<PayMethodDetail> getSubMethods() {
        return mSubMethodsList;
    }

    public Number getType() {
        return mType;
    }

    /**
     * Example: a status of 1 gives true, while 0, a missing status (the int default 0) or 2 give
     * false.
     */
    public boolean isAvailable() {
        return mStatus == 1;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        mExtInfo = extInfo;
    }

    public void setCurrencyCode(String currencyCode) {
        this.mCurrencyCode = currencyCode;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }
}
