/* Stand-in for the unserved ad network Pangle (com.bytedance.sdk.openadsdk): only the members this app calls. */
package com.bytedance.sdk.openadsdk.api.interstitial;

/** The request settings of a Pangle interstitial ad load. */
public class PAGInterstitialRequest {
}
