/*
 * A server response that carries a business code and message alongside PayInitInfo data under
 * "data". setPayInitInfo lets a caller replace the parsed data. toString prints only the data, not
 * the code or message.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.net.response.BaseResponse;

public class PayInitInfoResponse extends BaseResponse {
    @SerializedName("bizCode")
    private String mBizCode;
    @SerializedName("bizMsg")
    private String mBizMsg;
    @SerializedName("data")
    private PayInitInfo mPayInitInfo;

    public void setPayInitInfo(PayInitInfo payInitInfo) {
        mPayInitInfo = payInitInfo;
    }

    public String getBizCode() {
        return mBizCode;
    }

    public String getBizMsg() {
        return mBizMsg;
    }

    public PayInitInfo getPayInitInfo() {
        return mPayInitInfo;
    }

    @NonNull
    @Override
    public String toString() {
        return "PayInitInfoResponse{" +
                "mPayInitInfo=" + mPayInitInfo +
                "}";
    }
}
