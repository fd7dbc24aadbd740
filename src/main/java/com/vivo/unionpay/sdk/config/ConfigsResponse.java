/*
 * Gson model of the config response, where "data" holds ConfigsInfo and its "configs" holds
 * Configs. ConfigsRequest unwraps it with getConfigsInfo, and UnionManager then reads
 * getConfigs().isSdkEnabled(). The test string and number fields are only read by toString, for
 * logging.
 */
package com.vivo.unionpay.sdk.config;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.net.response.BaseResponse;

public class ConfigsResponse extends BaseResponse {
    @SerializedName("data")
    private ConfigsInfo mConfigsInfo;


    public ConfigsInfo getConfigsInfo() {
        return mConfigsInfo;
    }

    public static class ConfigsInfo {
        @SerializedName("configs")
        private Configs configs;

        @SerializedName("test.string")
        private String testString;

        @SerializedName("test.number")
        private Number testNumber;

        public Configs getConfigs() {
            return configs;
        }

        @NonNull
        @Override
        public String toString() {
            return "ConfigsInfo{"
                    + "mConfigs"
                    + "=" + configs
                    + "mTestString=" + testString
                    + "mTestNumber=" + testNumber
                    + "}";
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "ConfigsResponse{"
                + "mConfigsInfo" + "=" + mConfigsInfo + "}";
    }
}
