/*
 * A server response whose "data" array Gson parses into CountryInfo items; the other response
 * fields come from BaseResponse. getCountryInfos returns null when "data" is absent.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.net.response.BaseResponse;

import java.util.List;

/**
 * 国家信息请求响应
 */
public class CountryInfoResponse extends BaseResponse {
    @SerializedName("data")
    private List<CountryInfo> mCountryInfos;

    public List<CountryInfo> getCountryInfos() {
        return mCountryInfos;
    }

    @NonNull
    @Override
    public String toString() {
        return "CountryInfoResponse{" +
                "mCountryInfos=" + mCountryInfos +
                "}";
    }
}
