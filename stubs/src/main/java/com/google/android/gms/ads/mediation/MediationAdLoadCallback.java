/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Hears a mediation adapter's load: the loaded ad (answered with the callback for its events) or an error. */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);
}
