/*
 * Gson model of a V-coin product list: a "productSize" value and a "products" array of
 * VCoinProductInfo entries. Each entry carries a V-coin amount, its price in a currency, a ratio,
 * a status and a recommend flag. Only getters and toString are exposed, so instances are filled by
 * deserialization.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * V币产品信息bean
 */
public class VCoinProductInfos {
    /**
     * Taken from the JSON as given, not computed from the list, so it can differ from the list's
     * size.
     */
    @SerializedName("productSize")
    private int mProductSize;
    @SerializedName("products")
    private List<VCoinProductInfo> mVCoinProductInfoList;

    public int getProductSize() {
        return mProductSize;
    }

    public List<VCoinProductInfo> getVCoinProductInfoList() {
        return mVCoinProductInfoList;
    }

    @NonNull
    @Override public String toString() {
        return "VCoinProductInfos{" + "mProductSize=" + mProductSize + ", mVCoinProductInfoList='"
            + mVCoinProductInfoList + '\'' + '}';
    }

    /**
     * V币信息类
     */
    public static class VCoinProductInfo {
        /**
         * Amounts are declared as Number so the JSON value may be integral or fractional; each
         * stays null when its key is absent.
         */
        @SerializedName("vcoinAmount")
        private Number mVcoinAmount;
        @SerializedName("curAmount")
        private Number mCurAmount;
        @SerializedName("currency")
        private String mCurrency;
        @SerializedName("currencyCode")
        private String mCurrencyCode;
        /**
         * mRatio and mStatus have no getters and are read only by toString.
         */
        @SerializedName("ratio")
        private String mRatio;
        @SerializedName("status")
        private int mStatus;
        @SerializedName("recommend")
        private int mRecommend;

        public Number getCurAmount() {
            return mCurAmount;
        }

        public String getCurrency() {
            return mCurrency;
        }

        public String getCurrencyCode() {
            return mCurrencyCode;
        }

        public int getRecommend() {
            return mRecommend;
        }

        public Number getVcoinAmount() {
            return mVcoinAmount;
        }

        @Override public String toString() {
            return "VCoinProductInfo{" + "mVcoinAmount=" + mVcoinAmount + ", mCurAmount='" + mCurAmount
                + ", mCurrency='" + mCurrency + ", mCurrencyCode='" + mCurrencyCode + ", mRatio='"
                + mRatio + ", mStatus='" + mStatus + ", mRecommend='" + mRecommend + '\'' + '}';
        }
    }
}
