/* Stand-in for the unserved ad network Mintegral (com.mbridge): only the members this app calls. */
package com.mbridge.msdk.reward.player;

import android.app.Activity;

/** The network's full-screen ad screen; the app only compares against this class. */
public class MBRewardVideoActivity extends Activity {
}
