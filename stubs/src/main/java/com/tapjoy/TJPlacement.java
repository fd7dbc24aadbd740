/* Stand-in for the unserved ad network Tapjoy (com.tapjoy): only the members this app calls. */
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

/** One offerwall placement. No content ever arrives: a request fails with a no-fill error. */
public class TJPlacement {
    /** Error code reported when a request brings no content. */
    public static final int NO_FILL = 204;
    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRequestFailure(this, new TJError(NO_FILL, "No content available"));
            }
        });
    }

    public boolean isContentAvailable() {
        return false;
    }

    public boolean isContentReady() {
        return false;
    }

    /** There is never content to show. */
    public void showContent() {
    }
}
