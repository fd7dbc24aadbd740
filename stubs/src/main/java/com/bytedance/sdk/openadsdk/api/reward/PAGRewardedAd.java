/* Stand-in for the unserved ad network Pangle (com.bytedance.sdk.openadsdk): only the members this app calls. */
package com.bytedance.sdk.openadsdk.api.reward;

/** A loaded Pangle rewarded ad. Pangle can't be reached from this build, so no ad ever fills and none is ever made. */
public abstract class PAGRewardedAd {
    public abstract boolean isReady();
}
