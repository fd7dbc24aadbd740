/*
 * Holds one process-wide wrapper around the "vivo_unionpay" SharedPreferences file. The first
 * getInstance call creates it, and the contexts passed to later calls are ignored. Writes use
 * apply, so they show in memory at once and reach disk later.
 */
package com.vivo.unionpay.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Key-value store of the union pay SDK (SharedPreferences file "vivo_unionpay").
 */
public class PreferenceStore {

    public static final String FILE_NAME = "vivo_unionpay";
    private static final String KEY_UUID = "uuid";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PreferenceStore instance;

    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        // Using the application context keeps the singleton from holding on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    /** A random id of this install, made on first use and kept. */
    public synchronized String getUuid() {
        // synchronized stops two first callers from each generating and storing a different id.
        String uuid = preferences.getString(KEY_UUID, null);
        // An empty stored value is treated like a missing one and replaced with a new id.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
