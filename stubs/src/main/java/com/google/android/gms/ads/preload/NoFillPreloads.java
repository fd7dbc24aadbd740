/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.preload;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.Map;

/**
 * The started preloads of one ad format, shared by the stand-in preloaders (app open, interstitial,
 * rewarded); no class of the real SDK. Each started preload reports a no-fill error to its callback
 * on the main thread.
 */
public final class NoFillPreloads {
    private final Map<String, PreloadConfiguration> started = new HashMap<>();

    /** Starts preloading for the configuration's ad unit; the id is the ad unit id. */
    public boolean start(String preloadId, PreloadConfiguration configuration, final PreloadCallbackV2 callback) {
        synchronized (started) {
            started.put(preloadId, configuration);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdFailedToPreload(preloadId, new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
            }
        });
        return true;
    }

    /** Stops preloading for the id; returns whether it was started. */
    public boolean destroy(String preloadId) {
        synchronized (started) {
            return started.remove(preloadId) != null;
        }
    }
}
