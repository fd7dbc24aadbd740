/*
 * Supplies the interstitial side of the Meta full screen base. It builds an InterstitialAd for a
 * placement and routes that ad's SDK callbacks to the base's shared per-position handlers, while
 * the base keeps all the state. loadAd passes reload on to startLoad unchanged. A single eager
 * instance means every caller shares one set of maps.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lib.admanager.contract.AdEventListener;

/**
 * Meta (Audience Network) interstitials per Meta position.
 */
public final class MetaInterstitialManager extends MetaFullScreenManager<InterstitialAd> {

    private static final MetaInterstitialManager INSTANCE = new MetaInterstitialManager();

    private MetaInterstitialManager() {
    }

    public static MetaInterstitialManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, String metaPos, String placementId,
            AdEventListener listener, boolean reload) {
        startLoad(activity, metaPos, placementId, listener, reload);
    }

    @Override
    boolean isRewarded() {
        return false;
    }

    @Override
    InterstitialAd createAd(Context context, String metaPos, String placementId) {
        // Each load gets its own SDK ad. Its listener captures metaPos, placementId and this ad,
        // so callbacks land under the right position and onError can compare the ad with the
        // cached entry.
        InterstitialAd ad = new InterstitialAd(context, placementId);
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad a) {
                onDisplayed(metaPos);
            }

            @Override
            public void onInterstitialDismissed(Ad a) {
                // Dismissal always closes with earned false.
                onClosed(metaPos, false);
            }

            @Override
            public void onError(Ad a, AdError adError) {
                // Qualified with the outer class because the listener's own onError has the same
                // name.
                MetaInterstitialManager.this.onError(metaPos, placementId, ad, adError);
            }

            @Override
            public void onAdLoaded(Ad a) {
                onLoaded(metaPos, placementId, ad);
            }

            @Override
            public void onAdClicked(Ad a) {
                onClicked(metaPos);
            }

            @Override
            public void onLoggingImpression(Ad a) {
                onImpression(metaPos);
            }
        });
        return ad;
    }

    @Override
    boolean isSdkAdValid(InterstitialAd ad) {
        // Valid means the SDK holds a loaded ad that it has not invalidated. Age is checked
        // separately by isReady.
        return ad.isAdLoaded() && !ad.isAdInvalidated();
    }
}
