/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.mediation;

/** What a mediation adapter reports about an ad it shows. */
public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
