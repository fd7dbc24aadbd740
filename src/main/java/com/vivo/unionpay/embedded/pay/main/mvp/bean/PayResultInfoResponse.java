/*
 * A server response whose "data" object Gson parses into PayResultInfo, built on BaseResponse.
 * getPayResultInfo returns null when "data" is absent.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.net.response.BaseResponse;

public class PayResultInfoResponse extends BaseResponse {
    @SerializedName("data")
    private PayResultInfo mPayResultInfo;

    public PayResultInfo getPayResultInfo() {
        return mPayResultInfo;
    }

    @NonNull
    @Override
    public String toString() {
        return "PayResultInfoResponse{" +
                "mPayResultInfo=" + mPayResultInfo +
                "}";
    }
}
