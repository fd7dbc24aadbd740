/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.mediation;

import android.content.Context;

/** An interstitial ad loaded by a mediation adapter. */
public interface MediationInterstitialAd {
    void showAd(Context context);
}
