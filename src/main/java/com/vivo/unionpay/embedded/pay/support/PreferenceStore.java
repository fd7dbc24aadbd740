package com.vivo.unionpay.embedded.pay.support;

import android.content.Context;

import com.vivo.unionpay.sdk.util.AppContextProvider;

/**
 * Read access to the union pay key-value store for the cashier's configuration (e.g. the host
 * saved under "unionpay_key"); the SDK's context must be set (AppContextProvider.init).
 */
public class PreferenceStore {

    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    private PreferenceStore() {
    }

    public String getString(String key, String defValue) {
        Context context = AppContextProvider.getContext();
        if (context == null) {
            return defValue;
        }
        return com.vivo.unionpay.sdk.util.PreferenceStore.getInstance(context).getString(key, defValue);
    }
}
