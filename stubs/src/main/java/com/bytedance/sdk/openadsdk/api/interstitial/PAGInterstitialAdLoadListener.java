/* Stand-in for the unserved ad network Pangle (com.bytedance.sdk.openadsdk): only the members this app calls. */
package com.bytedance.sdk.openadsdk.api.interstitial;

/** Result of a Pangle interstitial ad load. */
public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}
