/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.mediation;

/** A native ad loaded by a mediation adapter, mapped onto the ads SDK's native ad fields. */
public abstract class UnifiedNativeAdMapper {
}
