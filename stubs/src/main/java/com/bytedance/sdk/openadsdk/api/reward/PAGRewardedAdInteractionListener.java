/* Stand-in for the unserved ad network Pangle (com.bytedance.sdk.openadsdk): only the members this app calls. */
package com.bytedance.sdk.openadsdk.api.reward;

/** Events of a shown Pangle rewarded ad. */
public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem item);

    void onUserEarnedRewardFail(int code, String message);
}
