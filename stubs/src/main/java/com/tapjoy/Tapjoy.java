/* Stand-in for the unserved ad network Tapjoy (com.tapjoy): only the members this app calls. */
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

/** Entry point of the Tapjoy SDK. Tapjoy can't be reached from this build: connecting always fails. */
public class Tapjoy {
    /** Error code reported when connecting fails. */
    public static final int CONNECT_NOT_AVAILABLE = 1;

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> connectFlags, final TJConnectListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onConnectFailure(CONNECT_NOT_AVAILABLE, "Tapjoy is not available");
            }
        });
        return true;
    }

    public static boolean isConnected() {
        return false;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
