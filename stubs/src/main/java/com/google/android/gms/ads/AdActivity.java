/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity full-screen ads are shown in. No ad ever fills here, so nothing starts it. */
public final class AdActivity extends Activity {
}
