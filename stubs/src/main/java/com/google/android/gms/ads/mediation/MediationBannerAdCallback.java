/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.mediation;

/** What a mediation adapter reports about a shown banner ad. */
public interface MediationBannerAdCallback extends MediationAdCallback {
}
