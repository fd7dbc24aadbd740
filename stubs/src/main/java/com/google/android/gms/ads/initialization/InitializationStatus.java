/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.initialization;

/** The state of the mediation adapters after MobileAds.initialize. No adapter is started here. */
public final class InitializationStatus {
}
