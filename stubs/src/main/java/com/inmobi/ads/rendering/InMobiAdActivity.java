/* Stand-in for the unserved ad network InMobi (com.inmobi): only the members this app calls. */
package com.inmobi.ads.rendering;

import android.app.Activity;

/** The network's full-screen ad screen; the app only compares against this class. */
public class InMobiAdActivity extends Activity {
}
