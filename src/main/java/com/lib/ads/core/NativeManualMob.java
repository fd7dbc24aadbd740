package com.lib.ads.core;

import android.app.Activity;

import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;
import com.lib.ads.view.NativeAdView;

import java.util.HashSet;
import java.util.Set;

/**
 * Native ads loaded ahead ("manual cache") and shown later into a NativeAdView. Ads are a stand-in
 * here: no network answers, so every load reports no fill and every show reports a display failure.
 */
public class NativeManualMob {

    /** Error code of a request that got no ad. */
    public static final int ERROR_NO_FILL = 204;

    private static volatile NativeManualMob instance;

    /** Ad unit ids with a loaded ad waiting to be shown. */
    private final Set<String> cachedAdIds = new HashSet<>();
    private boolean manualCacheEnabled = true;

    public static NativeManualMob getInstance() {
        if (instance == null) {
            synchronized (NativeManualMob.class) {
                if (instance == null) {
                    instance = new NativeManualMob();
                }
            }
        }
        return instance;
    }

    private NativeManualMob() {
    }

    /**
     * Loads a native ad for adId into the cache.
     */
    public void loadAd(Activity activity, String adId, String placement, String customData, MainAdsListener listener) {
        if (listener == null) {
            return;
        }
        listener.onAdRequested(0, adId);
        AdLog.e("NativeManualMob loadAd: no fill, adId = " + adId);
        listener.onAdLoadFailed(false, ERROR_NO_FILL, adId);
    }

    /**
     * Shows the cached ad of adId in nativeAdView (loading the next one when needCacheNext).
     */
    public void showAd(Activity activity, String adId, boolean needCacheNext, String placement, String customData,
                       NativeAdView nativeAdView, MainAdsListener listener) {
        boolean cached;
        synchronized (cachedAdIds) {
            cached = cachedAdIds.remove(adId);
        }
        if (listener != null && !cached) {
            listener.onAdDisplayFailed(false, ERROR_NO_FILL, "", "", adId);
        }
        if (needCacheNext && manualCacheEnabled) {
            loadAd(activity, adId, placement, customData, listener);
        }
    }

    /**
     * Whether an ad of adId is cached.
     */
    public boolean e(String adId) {
        synchronized (cachedAdIds) {
            return cachedAdIds.contains(adId);
        }
    }

    /**
     * Drops every cached ad.
     */
    public void d() {
        synchronized (cachedAdIds) {
            cachedAdIds.clear();
        }
    }

    /**
     * Turns loading the next ad after a show on or off.
     */
    public void m(boolean enabled) {
        manualCacheEnabled = enabled;
    }
}
