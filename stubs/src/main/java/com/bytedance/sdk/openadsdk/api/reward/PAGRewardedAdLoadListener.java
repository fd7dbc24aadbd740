/* Stand-in for the unserved ad network Pangle (com.bytedance.sdk.openadsdk): only the members this app calls. */
package com.bytedance.sdk.openadsdk.api.reward;

/** Result of a Pangle rewarded ad load. */
public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}
