/*
 * Connects Pangle app-open ads to PangleFullScreenManager by implementing its SDK hooks for
 * loading, readiness, extras and showing. Each SDK callback is routed back to the inherited
 * onLoaded, onLoadFailed, onShowed, onClicked or onDismissed methods, tagged with the ad unit id
 * it belongs to. Only the one eagerly created instance exists, since the constructor is private.
 */
package com.lib.admanager.core;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

import java.util.Map;

/**
 * Cache of Pangle app open ads per ad unit.
 */
public final class AppOpenAdManager extends PangleFullScreenManager<PAGAppOpenAd> {

    private static final AppOpenAdManager INSTANCE = new AppOpenAdManager();

    private AppOpenAdManager() {
    }

    public static AppOpenAdManager getInstance() {
        return INSTANCE;
    }

    @Override
    void requestSdkAd(String adUnitId) {
        // Every request sends a new, empty PAGAppOpenRequest; the listener captures adUnitId so
        // the result is filed under the unit that asked.
        PAGAppOpenAd.loadAd(adUnitId, new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                onLoaded(adUnitId, ad);
            }

            @Override
            public void onError(int code, String message) {
                onLoadFailed(adUnitId, code, message);
            }
        });
    }

    @Override
    boolean isSdkAdReady(PAGAppOpenAd ad) {
        return ad.isReady();
    }

    @Override
    Map<String, Object> getSdkExtras(PAGAppOpenAd ad) {
        return ad.getMediaExtraInfo();
    }

    @Override
    void showSdkAd(Activity activity, String adUnitId, PAGAppOpenAd ad) {
        // The listener is attached right before show, so this display's events go to the given
        // unit; dismissal is always passed with false.
        ad.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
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
