/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps interstitial ads loaded per ad unit. No ad ever fills in this build: each started preload reports
 * a no-fill error to its callback on the main thread, and there is never an ad to take.
 */
public final class InterstitialAdPreloader {
    /** Error code of an ad request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final Map<String, PreloadConfiguration> started = new HashMap<>();

    private InterstitialAdPreloader() {
    }

    /** Starts preloading for the configuration's ad unit; the id is the ad unit id. */
    public static boolean start(String preloadId, PreloadConfiguration configuration, final PreloadCallbackV2 callback) {
        synchronized (started) {
            started.put(preloadId, configuration);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdFailedToPreload(preloadId, new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
            }
        });
        return true;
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
        synchronized (started) {
            return started.remove(preloadId) != null;
        }
    }
}
