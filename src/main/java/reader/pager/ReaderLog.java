/*
 * Gates logging under the tag xo_reader: a message is written only while enabled is true and its
 * priority is at least level.
 */
package reader.pager;

import android.util.Log;

public class ReaderLog {
    private static int level = Log.ERROR;
    private static boolean enabled = true;

    public static void error(String msg) {
        if (isLoggable(Log.ERROR)) {
            Log.e("xo_reader", msg);
        }
    }

    public static void verbose(String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("xo_reader", msg);
        }
    }

    /**
     * With level at Log.ERROR (6), verbose messages (2) are dropped; logThrowable ignores this
     * gate.
     */
    public static boolean isLoggable(int verbose) {
        return enabled && verbose >= level;
    }

    public static void logThrowable(Throwable e) {
        e.printStackTrace();
    }
}
