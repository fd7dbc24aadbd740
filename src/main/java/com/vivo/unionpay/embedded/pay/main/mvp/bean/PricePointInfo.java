/*
 * A price point parsed by Gson, holding the raw and formatted amount strings, the currency, the
 * currency code and an int status. Every field comes from an annotated JSON key and is exposed
 * read-only. The status reads as 0 when "status" is absent.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 价格点位信息
 */
public class PricePointInfo {
    /**
     * The raw amount as sent. Nothing here converts it into the formatted amount or from it.
     */
    @SerializedName("amount")
    private String mAmount;
    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("currencyCode")
    private String mCurrencyCode;

    /**
     * A display-ready form of the amount, taken from the server as is.
     */
    @SerializedName("formatAmount")
    private String mFormatAmount;

    /**
     * An int, so a missing "status" reads as 0.
     */
    @SerializedName("status")
    private int mStatus;

    public String getAmount() {
        return mAmount;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public String getFormatAmount() {
        return mFormatAmount;
    }

    public int getStatus() {
        return mStatus;
    }

    @Override
    public String toString() {
        return "PricePointInfo{" +
                "mAmount=" + mAmount +
                ", mFormatAmount='" + mFormatAmount +
                ", mCurrency='" + mCurrency +
                ", mCurrencyCode='" + mCurrencyCode +
                ", mStatus='" + mStatus +
                "'}";
    }
}
