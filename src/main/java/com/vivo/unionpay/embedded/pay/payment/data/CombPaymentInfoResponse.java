/*
 * Server response whose "data" object Gson maps into a CombPaymentInfo, on top of whatever
 * BaseResponse binds. toString shows only that payload field, not any fields from BaseResponse.
 */
package com.vivo.unionpay.embedded.pay.payment.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.net.response.BaseResponse;

public class CombPaymentInfoResponse extends BaseResponse {

    @SerializedName("data")
    private CombPaymentInfo mCombPaymentInfo;

    public CombPaymentInfo getCombPaymentInfo() {
        return mCombPaymentInfo;
    }

    @NonNull
    @Override
    public String toString() {
        return "CombPaymentInfoResponse{" +
                "mCombPaymentInfo=" + mCombPaymentInfo +
                '}';
    }
}
