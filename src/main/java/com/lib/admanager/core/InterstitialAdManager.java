/*
 * Binds the Pangle interstitial SDK to the shared per-unit cache and state of its base class. A
 * load goes out through PAGInterstitialAd.loadAd, and its result comes back as onLoaded or
 * onLoadFailed. A show installs an interaction listener that forwards showed, clicked and
 * dismissed events, then displays the ad. A single eagerly created instance means every caller
 * shares one set of per-unit maps.
 */
package com.lib.admanager.core;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import java.util.Map;

/**
 * Cache of Pangle interstitials per ad unit.
 */
public final class InterstitialAdManager extends PangleFullScreenManager<PAGInterstitialAd> {

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    @Override
    void requestSdkAd(String adUnitId) {
        // A fresh request object is made for each load, and adUnitId is captured so both callbacks
        // file the result under the unit that asked for it.
        PAGInterstitialAd.loadAd(adUnitId, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                onLoaded(adUnitId, ad);
            }

            @Override
            public void onError(int code, String message) {
                onLoadFailed(adUnitId, code, message);
            }
        });
    }

    @Override
    boolean isSdkAdReady(PAGInterstitialAd ad) {
        return ad.isReady();
    }

    @Override
    Map<String, Object> getSdkExtras(PAGInterstitialAd ad) {
        return ad.getMediaExtraInfo();
    }

    @Override
    void showSdkAd(Activity activity, String adUnitId, PAGInterstitialAd ad) {
        // The listener is set before show is called so that events raised during display reach
        // onShowed and onClicked. Dismissal is always reported with earned false.
        ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {
                onShowed(adUnitId);
            }

            @Override
            public void onAdClicked() {
                onClicked(adUnitId);
            }

            @Override
            public void onAdDismissed() {
                onDismissed(adUnitId, false);
            }
        });
        ad.show(activity);
    }
}
