/*
 * Gson model for the server config flags; isSdkEnabled reads "source.sdk.enabled", which stays
 * false when the key is absent, and toString lists both fields for logging.
 */
package com.vivo.unionpay.sdk.config;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Configs {

    @SerializedName("source.sdk.enabled")
    private boolean mIsSdkEnabled;

    @SerializedName("test.json")
    private TestJson mTestJson;

    public boolean isSdkEnabled() {
        return mIsSdkEnabled;
    }

    public static class TestJson{


    }

    @NonNull
    @Override
    public String toString() {
        return "Configs{"
                + "source.sdk.enabled"
                + "=" + mIsSdkEnabled + "test.json="+mTestJson +"}";
    }
}
