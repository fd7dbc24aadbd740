/* Stand-in for the unserved ad network Unity Ads (com.unity3d): only the members this app calls. */
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Settings handed to the Unity Ads SDK; commit keeps them (there is no SDK to read them). */
public class MetaData {
    private static final Map<String, Object> committed = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public synchronized boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public synchronized void commit() {
        synchronized (committed) {
            committed.putAll(values);
        }
    }
}
