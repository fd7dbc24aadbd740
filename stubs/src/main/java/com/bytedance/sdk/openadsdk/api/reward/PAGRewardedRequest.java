/* Stand-in for the unserved ad network Pangle (com.bytedance.sdk.openadsdk): only the members this app calls. */
package com.bytedance.sdk.openadsdk.api.reward;

/** The request settings of a Pangle rewarded ad load. */
public class PAGRewardedRequest {
}
