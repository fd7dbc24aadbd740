/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

/** The request handed to a mediation adapter for a banner ad, with the banner's size. */
public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    private final AdSize adSize;

    public MediationBannerAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
                                          boolean isTestRequest, Location location, int taggedForChildDirectedTreatment,
                                          int taggedForUnderAgeTreatment, String maxAdContentRating, AdSize adSize, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location, taggedForChildDirectedTreatment,
                taggedForUnderAgeTreatment, maxAdContentRating, watermark);
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
