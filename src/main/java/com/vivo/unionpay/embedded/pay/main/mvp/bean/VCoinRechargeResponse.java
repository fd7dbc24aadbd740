/*
 * Gson envelope for a V-coin recharge reply: "data" becomes a VCoinRechargePayInfo holding the
 * "payInfo" object as a PayInfo, while BaseResponse supplies the other reply fields.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.net.response.BaseResponse;
import com.vivo.unionpay.embedded.pay.payment.data.PayInfo;

public class VCoinRechargeResponse extends BaseResponse {
    @SerializedName("data")
    private VCoinRechargePayInfo mVCoinRechargePayInfo;

    public VCoinRechargePayInfo getVCoinRechargePayInfo() {
        return mVCoinRechargePayInfo;
    }

    @NonNull
    @Override public String toString() {
        return "VCoinRechargeResponse{" + "mVCoinRechargePayInfo=" + mVCoinRechargePayInfo + '}';
    }

    /**
     * 充值V币返回的支付信息
     */
    public static class VCoinRechargePayInfo {
        /**
         * Reached through getVCoinRechargePayInfo().getPayInfo(); either step yields null when its
         * key is absent, so both need a check.
         */
        @SerializedName("payInfo")
        private PayInfo mPayInfo;

        public PayInfo getPayInfo() {
            return mPayInfo;
        }

        @NonNull
        @Override
        public String toString() {
            return "VCoinRechargePayInfo{" +
                    "mPayInfo=" + mPayInfo +
                    '}';
        }
    }
}
