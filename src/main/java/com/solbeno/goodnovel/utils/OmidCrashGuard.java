/*
 * Decides whether a ConcurrentModificationException should be ignored. It does so only when its
 * stack trace holds both a devicevolume frame and an internal frame from the same vendor package
 * under com.iab.omid.library.
 */
package com.solbeno.goodnovel.utils;

import java.util.ConcurrentModificationException;

public final class OmidCrashGuard {

    /**
     * The start index 21 is the length of the prefix, so "com.iab.omid.library.abc.internal.X"
     * gives "abc". It returns null when no dot follows the prefix or the vendor segment is empty.
     */
    private static String getOmidVendor(String className) {
        // package prefix is "com.iab.omid.library."
        final int start = 21;
        int idx = className.indexOf('.', start);
        if (idx <= start) return null;
        return className.substring(start, idx);
    }

    public static boolean shouldIgnore(Throwable t) {
        if (!(t instanceof ConcurrentModificationException)) return false;

        StackTraceElement[] st = t.getStackTrace();
        if (st == null) return false;

        String cmVendor = null;
        String ohVendor = null;

        for (StackTraceElement e : st) {
            if (e == null) continue;
            String cls = e.getClassName();
            if (cls == null || !cls.startsWith("com.iab.omid.library.")) continue;

            String vendor = getOmidVendor(cls);
            if (vendor == null) continue;

            if (cls.contains(".devicevolume.")) cmVendor = vendor;
            else if (cls.contains(".internal.")) ohVendor = vendor;

            // The latest devicevolume vendor is compared with the latest internal vendor after
            // each frame, so the two frames may appear in either order.
            if (cmVendor != null && cmVendor.equals(ohVendor)) return true;
        }
        return false;
    }
}
