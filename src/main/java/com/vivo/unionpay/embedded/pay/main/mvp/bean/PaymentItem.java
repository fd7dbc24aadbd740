/*
 * A mutable holder for one payment's method, channel and amount. It is filled through setters and
 * read through getters. Without SerializedName, any Gson parsing would match only on the field
 * names. The amount stays a string, so this class does no number formatting or arithmetic.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import androidx.annotation.NonNull;

public class PaymentItem {
    private String mPayAmount;
    private String mPayChannel;
    private String mPayMethod;

    public String getPayAmount() {
        return mPayAmount;
    }

    public String getPayChannel() {
        return mPayChannel;
    }

    public String getPayMethod() {
        return mPayMethod;
    }

    @NonNull
    @Override
    public String toString() {
        return "PaymentItem{" +
                "mPayMethod=" + mPayMethod +
                ", mPayChannel" + mPayChannel +
                ", mPayAmount" + mPayAmount + '\'' +
                '}';
    }

    /**
     * Stored as given; null and empty strings are accepted.
     */
    public void setPayAmount(String payAmount) {
        mPayAmount = payAmount;
    }

    public void setPayChannel(String payChannel) {
        mPayChannel = payChannel;
    }

    public void setPayMethod(String payMethod) {
        mPayMethod = payMethod;
    }

}
