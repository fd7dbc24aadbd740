/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.mediation;

/** A class that extras in an AdRequest can be addressed to (a mediation adapter). */
public interface MediationExtrasReceiver {
}
