/* Stand-in for the unserved ad network Vungle (com.vungle): only the members this app calls. */
package com.vungle.ads.internal.ui;

import android.app.Activity;

/** The network's full-screen ad screen; the app only compares against this class. */
public class VungleActivity extends Activity {
}
