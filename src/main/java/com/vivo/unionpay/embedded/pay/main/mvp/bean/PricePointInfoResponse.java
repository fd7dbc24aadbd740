/*
 * Gson target for a price point reply: the top-level "data" object is bound to a nested
 * PricePoints holder, whose "pricePoints" array becomes a list of PricePointInfo. The other reply
 * fields come from BaseResponse. Both levels expose only getters and a toString for logging.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.net.response.BaseResponse;

import java.util.List;

/**
 * 档位信息解析的bean
 */
public class PricePointInfoResponse extends BaseResponse {

    /**
     * Null when the reply has no "data" key, so callers of getPricePoints must check it before
     * reading the list.
     */
    @SerializedName("data")
    private PricePoints mPricePoints;

    public PricePoints getPricePoints() {
        return mPricePoints;
    }

    @NonNull
    @Override
    public String toString() {
        return "PricePointInfoResponse{" +
                "mPricePoints=" + mPricePoints +
                '}';
    }

    /**
     * 档位信息
     */
    public static class PricePoints {
        @SerializedName("pricePoints")
        private List<PricePointInfo> mPricePointInfos;

        public List<PricePointInfo> getPricePointInfos() {
            return mPricePointInfos;
        }

        @NonNull
        @Override
        public String toString() {
            return "PricePoints{" +
                    "mPricePointInfos=" + mPricePointInfos +
                    '}';
        }
    }
}
