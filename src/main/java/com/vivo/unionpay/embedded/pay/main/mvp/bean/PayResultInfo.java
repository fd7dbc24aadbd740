/*
 * The outcome of a payment query as parsed by Gson. It holds trade-level amounts, currency,
 * product name, status and order number, plus the per-payment entries from "payInfos". Amounts
 * stay as the strings sent by the server. The int fields read as 0 when their key is absent.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 支付结果信息
 */
public class PayResultInfo {
    @SerializedName("currency")
    private String mCurrency;

    /**
     * Read from "cycleSecs", and 0 if the key is missing.
     */
    @SerializedName("cycleSecs")
    private int mCycleSecs;

    @SerializedName("payAmount")
    private String mPayAmount;

    /**
     * Null when "payInfos" is absent, and empty when it is an empty array.
     */
    @SerializedName("payInfos")
    private List<PayInfo> mPayInfoList;

    @SerializedName("productName")
    private String mProductName;

    @SerializedName("taxAmount")
    private String mTaxAmount;

    @SerializedName("tradeAmount")
    private String mTradeAmount;

    @SerializedName("tradeOrderNum")
    private String mTradeOrderNum;

    /**
     * An int, so a missing "tradeStatus" reads as 0.
     */
    @SerializedName("tradeStatus")
    private int mTradeStatus;

    public String getCurrency() {
        return mCurrency;
    }

    public int getCycleSecs() {
        return mCycleSecs;
    }

    public String getPayAmount() {
        return mPayAmount;
    }

    public List<PayInfo> getPayInfoList() {
        return mPayInfoList;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getTaxAmount() {
        return mTaxAmount;
    }

    public String getTradeAmount() {
        return mTradeAmount;
    }

    public int getTradeStatus() {
        return mTradeStatus;
    }

    /**
     * One payment within the trade, with one object per element of "payInfos".
     */
    public static class PayInfo {
        @SerializedName("payAmount")
        private String mPayAmount;

        @SerializedName("payChannel")
        private String mPayChannel;

        @SerializedName("payMethod")
        private String mPayMethod;

        @SerializedName("payOrderNum")
        private String mPayOrderNum;

        /**
         * An int, so a missing "payStatus" reads as 0.
         */
        @SerializedName("payStatus")
        private int mPayStatus;

        @SerializedName("taxAmount")
        private String mTaxAmount;

        public String getPayAmount() {
            return mPayAmount;
        }

        public String getPayChannel() {
            return mPayChannel;
        }
    }
}
