/*
 * Gson-mapped payload of a combined payment: the trade's order number, amounts and currency, plus
 * a list of per-channel entries read from the "chns" array. getChnsInfoList returns null when the
 * JSON has no "chns" key.
 */
package com.vivo.unionpay.embedded.pay.payment.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CombPaymentInfo {

    @SerializedName("paymentNo")
    private String mPaymentNo;

    @SerializedName("tradeOrderNum")
    private String mTradeOrderNum;

    @SerializedName("tradeOrderAmount")
    private String mTradeOrderAmount;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("payAmount")
    private String mPayAmount;

    @SerializedName("chns")
    private List<ChnsInfo> mChnsInfoList;


    public List<ChnsInfo>  getChnsInfoList() {
        return mChnsInfoList;
    }

    public String getPaymentNo() {
        return mPaymentNo;
    }
}
