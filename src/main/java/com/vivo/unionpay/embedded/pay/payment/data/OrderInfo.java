/*
 * Order details carried through a payment: the base pay parameters plus trade number and amounts,
 * currency, pay-order data, trade status, channel and payment number. The values move in two
 * forms. Gson fills the annotated fields from JSON, while fillFromMap and toMap convert to and
 * from a flat string map. Both map methods first delegate to PayInfo, so the base keys and these
 * order keys share one map. For the annotated fields, the map keys match the JSON names, so
 * "tradeOrderNum" names the same value in both forms.
 */
package com.vivo.unionpay.embedded.pay.payment.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class OrderInfo extends PayInfo {

    /**
     * Map keys read by fillFromMap and written by toMap. A key must stay identical in both
     * methods, or a round trip through the map loses that field.
     */
    private static final String KEY_ORDER_AMOUNT = "tradeOrderAmount";
    private static final String KEY_ORDER_NUM = "tradeOrderNum";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_CURRENCY_CODE = "currencyCode";
    private static final String KEY_TRADE_STATUS = "tradeStatus";
    private static final String KEY_PAY_ORDER_NUM = "payOrderNum";
    private static final String KEY_PAY_ORDER_AMOUNT = "payOrderAmount";
    private static final String KEY_PAY_CHANNEL = "payChannel";

    private static final String KEY_PAYMENT_NO = "paymentNo";

    private static final String KEY_ORDER_AMOUNT_USD = "tradeAmountUSD";

    @SerializedName("tradeOrderNum")
    private String mOrderNum;

    @SerializedName("tradeOrderAmount")
    private String mOrderAmount;

    @SerializedName("tradeAmountUSD")
    private String mOrderAmountUSD;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("currencyCode")
    private String mCurrencyCode;

    private String mPayOrderNum;

    private String mPayOrderAmount;

    private String mTradeStatus;

    /**
     * Kept only on the object: neither toMap nor fillFromMap includes it, so it does not survive
     * passing the order on as a map.
     */
    private Map<String, String> mInitParams;

    private String mPayChannel;

    private String mPaymentNo;

    public void setOrderAmountUSD(String mOrderAmountUSD) {
        this.mOrderAmountUSD = mOrderAmountUSD;
    }

    public void setOrderNum(String orderNum) {
        this.mOrderNum = orderNum;
    }

    public void setPayChannel(String payChannel) {
        this.mPayChannel = payChannel;
    }

    public String getOrderAmount() {
        return mOrderAmount;
    }

    public String getOrderAmountUSD() {
        return mOrderAmountUSD;
    }

    public String getOrderNum() {
        return mOrderNum;
    }
    public void setTradeStatus(String mTradeStatus) {
        this.mTradeStatus = mTradeStatus;
    }

    public String getPayOrderAmount() {
        return mPayOrderAmount;
    }

    public String getPayOrderNum() {
        return mPayOrderNum;
    }

    public String getPaymentNo() {
        return mPaymentNo;
    }
    public String getTradeStatus() {
        return mTradeStatus;
    }

    @Override
    public void fillFromMap(Map<String, String> payParams) {
        // Base fields are filled first, then the order keys below are read from the same map. A
        // null map changes nothing in super and skips this block.
        super.fillFromMap(payParams);
        if (payParams != null) {
            // Each setter takes the map value as is, so a key missing from a HashMap yields null
            // and clears the field rather than keeping its old value. For example, a map holding
            // only "tradeOrderNum" leaves the amount, currency and the rest null.
            setOrderNum(payParams.get(KEY_ORDER_NUM));
            setOrderAmount(payParams.get(KEY_ORDER_AMOUNT));
            setOrderAmountUSD(payParams.get(KEY_ORDER_AMOUNT_USD));
            setPayOrderNum(payParams.get(KEY_PAY_ORDER_NUM));
            setPayOrderAmount(payParams.get(KEY_PAY_ORDER_AMOUNT));
            setCurrency(payParams.get(KEY_CURRENCY));
            setCurrencyCode(payParams.get(KEY_CURRENCY_CODE));
            setTradeStatus(payParams.get(KEY_TRADE_STATUS));
            setPayChannel(payParams.get(KEY_PAY_CHANNEL));
            setPaymentNo(payParams.get(KEY_PAYMENT_NO));
        }
    }

    public void setInitParams(Map<String, String> initParams) {
        this.mInitParams = initParams;
    }
    public void setCurrency(String currency) {
        this.mCurrency = currency;
    }

    public void setCurrencyCode(String currencyCode) {
        this.mCurrencyCode = currencyCode;
    }

    public void setOrderAmount(String orderAmount) {
        this.mOrderAmount = orderAmount;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public Map<String, String> getInitParams() {
        return mInitParams;
    }

    public void setPayOrderAmount(String payOrderAmount) {
        this.mPayOrderAmount = payOrderAmount;
    }

    public void setPayOrderNum(String payOrderNum) {
        this.mPayOrderNum = payOrderNum;
    }

    public void setPaymentNo(String paymentNo) {
        this.mPaymentNo = paymentNo;
    }

    public String getPayChannel() {
        return mPayChannel;
    }

    /** Report info of the order, sent with the pay result report. */
    @SerializedName("reportInfo")
    private String mReportInfo;

    /**
     * Filled by Gson from "reportInfo". fillFromMap and toMap neither read nor write it.
     */
    public String getReportInfo() {
        return mReportInfo;
    }

    @Override
    public HashMap<String, String> toMap() {
        // Starts from the base map, then adds the ten order keys. Unset fields are stored as null
        // values, so every key is present. Because fillFromMap reads the same ten keys,
        // fillFromMap(toMap()) on a fresh OrderInfo restores these values.
        HashMap<String, String> params = super.toMap();
        params.put(KEY_ORDER_NUM, getOrderNum());
        params.put(KEY_ORDER_AMOUNT, getOrderAmount());
        params.put(KEY_ORDER_AMOUNT_USD, getOrderAmountUSD());
        params.put(KEY_PAY_ORDER_NUM, getPayOrderNum());
        params.put(KEY_PAY_ORDER_AMOUNT, getPayOrderAmount());
        params.put(KEY_CURRENCY, getCurrency());
        params.put(KEY_CURRENCY_CODE, getCurrencyCode());
        params.put(KEY_TRADE_STATUS, getTradeStatus());
        params.put(KEY_PAY_CHANNEL, getPayChannel());
        params.put(KEY_PAYMENT_NO, getPaymentNo());
        return params;
    }
}
