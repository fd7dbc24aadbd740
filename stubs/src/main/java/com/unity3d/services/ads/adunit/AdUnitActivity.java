/* Stand-in for the unserved ad network Unity Ads (com.unity3d): only the members this app calls. */
package com.unity3d.services.ads.adunit;

import android.app.Activity;

/** The network's full-screen ad screen; the app only compares against this class. */
public class AdUnitActivity extends Activity {
}
