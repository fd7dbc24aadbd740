/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.preload.NoFillPreloads;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

/**
 * Keeps interstitial ads loaded per ad unit. No ad ever fills in this build: each started preload reports
 * a no-fill error to its callback on the main thread, and there is never an ad to take.
 */
public final class InterstitialAdPreloader {
    private static final NoFillPreloads preloads = new NoFillPreloads();

    private InterstitialAdPreloader() {
    }

    /** Starts preloading for the configuration's ad unit; the id is the ad unit id. */
    public static boolean start(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        return preloads.start(preloadId, configuration, callback);
    }

    public static boolean isAdAvailable(String preloadId) {
        return false;
    }

    /** Takes the next ready ad, or null when none is ready (always, here). */
    public static InterstitialAd pollAd(String preloadId) {
        return null;
    }

    /** Stops preloading for the id; returns whether it was started. */
    public static boolean destroy(String preloadId) {
        return preloads.destroy(preloadId);
    }
}
