/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** The ads SDK's own ad source; AdRequest extras addressed to this class are AdMob request extras. */
public final class AdMobAdapter implements MediationExtrasReceiver {
}
