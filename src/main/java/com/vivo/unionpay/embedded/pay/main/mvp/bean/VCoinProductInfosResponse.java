/*
 * Gson envelope whose "data" object is parsed into VCoinProductInfos, with the other reply fields
 * inherited from BaseResponse; the getter returns null when "data" is missing.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.net.response.BaseResponse;

public class VCoinProductInfosResponse extends BaseResponse {
    @SerializedName("data")
    private VCoinProductInfos mVCoinProductInfos;

    public VCoinProductInfos getVCoinProductInfos() {
        return mVCoinProductInfos;
    }

    @NonNull
    @Override public String toString() {
        return "VCoinProductInfosResponse{" + "mVCoinProductInfos=" + mVCoinProductInfos + '}';
    }
}
