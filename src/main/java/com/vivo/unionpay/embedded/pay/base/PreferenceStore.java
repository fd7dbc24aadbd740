/*
 * Process-wide string store backed by one SharedPreferences file. Until init gets a non-null
 * context, reads return the caller's default and writes are silently dropped, so nothing fails
 * before setup.
 */
package com.vivo.unionpay.embedded.pay.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the embedded cashier; init(context) must run first (UnionManager does).
 * Shares the SDK's file (com.vivo.unionpay.sdk.util.PreferenceStore.FILE_NAME).
 */
public class PreferenceStore {

    private static final PreferenceStore INSTANCE = new PreferenceStore();

    private SharedPreferences preferences;

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    private PreferenceStore() {
    }

    /**
     * Synchronized so that racing calls open the file only once. The first non-null context wins
     * and later calls are ignored; the application context is kept rather than the caller's own
     * context.
     */
    public synchronized void init(Context context) {
        if (preferences == null && context != null) {
            preferences = context.getApplicationContext().getSharedPreferences(
                    com.vivo.unionpay.sdk.util.PreferenceStore.FILE_NAME, Context.MODE_PRIVATE);
        }
    }

    public String getString(String key, String defValue) {
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
