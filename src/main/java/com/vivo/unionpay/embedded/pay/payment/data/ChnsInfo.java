/*
 * Gson-mapped entry for one payment channel inside a combined payment; each annotated field is
 * filled from the JSON key named in its annotation. The init parameters arrive as a raw string in
 * mInitParamStr, while the map form is supplied separately through setInitParams and read back
 * with getInitParams.
 */
package com.vivo.unionpay.embedded.pay.payment.data;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ChnsInfo {

    @SerializedName("payChannel")
    private String mPayChannel;

    @SerializedName("payOrderNum")
    private String mPayOrderNum;

    @SerializedName("payAmount")
    private String mPayOrderAmount;

    @SerializedName("initParam")
    private String mInitParamStr;

    @SerializedName("payStatus")
    private int mPayStatus;

    @SerializedName("type")
    private int mType;

    @SerializedName("payMethod")
    private String mPayMethod;

    /**
     * Nothing in this class derives this map from mInitParamStr; it holds only what setInitParams
     * was given.
     */
    private Map<String, String> mInitParams;

    public String getInitParamStr() {
        return mInitParamStr;
    }

    public Map<String,String>  getInitParams() {
        return mInitParams;
    }

    public String getPayChannel() {
        return mPayChannel;
    }

    public String getPayMethod() {
        return mPayMethod;
    }

    public String getPayOrderAmount() {
        return mPayOrderAmount;
    }

    public String getPayOrderNum() {
        return mPayOrderNum;
    }

    public void setInitParams(Map<String, String> params) {
        mInitParams = params;
    }
}
