/* Stand-in for the unserved ad network Pangle (com.bytedance.sdk.openadsdk): only the members this app calls. */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import java.util.Map;

/** A loaded Pangle interstitial ad. Pangle can't be reached from this build, so no ad ever fills and none is ever made. */
public abstract class PAGInterstitialAd {
    /** Error code Pangle reports when no ad fills the request. */
    private static final int NO_FILL = 20001;

    /** Requests an ad for the placement; in this build every request ends with a no-fill error. */
    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        if (listener != null) {
            listener.onError(NO_FILL, "no fill");
        }
    }

    public abstract boolean isReady();

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);

    /** Extra data of the fill; "price" holds the bid price of a bidding fill. */
    public abstract Map<String, Object> getMediaExtraInfo();
}
