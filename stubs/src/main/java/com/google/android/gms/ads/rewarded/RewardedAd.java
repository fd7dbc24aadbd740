/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A rewarded ad, with both the pre-20 API (new RewardedAd(context, id), loadAd, isLoaded, show with a
 * RewardedAdCallback) and the newer one (static load, FullScreenContentCallback, show with an
 * OnUserEarnedRewardListener). No ad ever fills: loads report a no-fill error on the main thread, the ad
 * never becomes loaded, and showing it reports that it is not ready.
 */
public class RewardedAd {
    /** Error code of a show call on an ad that has not loaded. */
    public static final int ERROR_CODE_NOT_READY = 2;
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the unit; the callback hears onAdFailedToLoad with a no-fill error. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, final RewardedAdLoadCallback loadCallback) {
        post(() -> loadCallback.onAdFailedToLoad(noFill()));
    }

    /** Loads this ad; the callback hears onRewardedAdFailedToLoad with a no-fill error. */
    public void loadAd(AdRequest adRequest, final RewardedAdLoadCallback loadCallback) {
        post(() -> loadCallback.onRewardedAdFailedToLoad(noFill()));
    }

    public boolean isLoaded() {
        return false;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The response of the loaded ad; null, as no ad ever loads. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /** Shows the ad (pre-20 API); it never loaded, so the callback hears onRewardedAdFailedToShow. */
    public void show(Activity activity, final RewardedAdCallback callback) {
        post(() -> callback.onRewardedAdFailedToShow(notReady()));
    }

    /** Shows the ad; it never loaded, so the full-screen callback hears onAdFailedToShowFullScreenContent. */
    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(notReady());
            }
        });
    }

    private static LoadAdError noFill() {
        return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }

    private static AdError notReady() {
        return new AdError(ERROR_CODE_NOT_READY, "The ad has not loaded.", MobileAds.ERROR_DOMAIN);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
