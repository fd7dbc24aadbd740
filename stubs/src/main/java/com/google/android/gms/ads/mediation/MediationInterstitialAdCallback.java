/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.mediation;

/** What a mediation adapter reports about a shown interstitial ad. */
public interface MediationInterstitialAdCallback extends MediationAdCallback {
}
