/* Stand-in for the unserved ad network Pangle (com.bytedance.sdk.openadsdk): only the members this app calls. */
package com.bytedance.sdk.openadsdk.api.open;

/** Result of a Pangle app-open ad load. */
public interface PAGAppOpenAdLoadListener {
    void onAdLoaded(PAGAppOpenAd ad);

    void onError(int code, String message);
}
