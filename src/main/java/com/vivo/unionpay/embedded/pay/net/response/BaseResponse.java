package com.vivo.unionpay.embedded.pay.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the payment server's answers: code "0" is success; subCode/subMsg refine a business
 * result inside a successful call.
 */
public class BaseResponse {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("subCode")
    private String subCode;
    @SerializedName("subMsg")
    private String subMsg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    @Override
    public String toString() {
        return "BaseResponse{" + "code='" + code + '\'' + ", msg='" + msg + '\'' + ", subCode='" + subCode + '\''
                + ", subMsg='" + subMsg + '\'' + '}';
    }
}
