/*
 * Reads the app's version name and code from the package manager once and caches both in static
 * fields, and either getter fills both caches from the same lookup. Also compares dotted numeric
 * version strings.
 */
package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class VersionUtils {

    private VersionUtils() {
    }

    /**
     * An empty value counts as not yet loaded, so the lookup runs again.
     */
    private static String memVersionName = "";

    public static String getAppVersionName(Context context) {
        if (!TextUtils.isEmpty(memVersionName)) {
            return memVersionName;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                if (!TextUtils.isEmpty(pi.versionName)) {
                    memVersionName = pi.versionName;
                }
                if (pi.versionCode > 0) {
                    memVersionCode = pi.versionCode;
                }
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return memVersionName;
    }

    /**
     * Only a positive versionCode is stored, so zero means not yet loaded.
     */
    private static int memVersionCode = 0;

    public static int getAppVersionCode(Context context) {
        if (memVersionCode > 0) {
            return memVersionCode;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                if (!TextUtils.isEmpty(pi.versionName)) {
                    memVersionName = pi.versionName;
                }
                if (pi.versionCode > 0) {
                    memVersionCode = pi.versionCode;
                }
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return memVersionCode;
    }

    /**
     * Returns the difference of the first unequal segment within the first quarter segments, or 0
     * if none differ. For example, "1.2.3" vs "1.4" with quarter 3 caps the limit at 2, and
     * segment 1 gives 2 - 4 = -2. A non-numeric segment makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static int compareVersion(String version1, String version2, int quarter) {
        int result = 0;
        if (version1.equals(version2)) {
            return result;
        }
        String[] v1Arrays = version1.split("\\.");
        String[] v2Arrays = version2.split("\\.");
        int minQuarter = Math.min(v1Arrays.length, v2Arrays.length);
        // Extra segments in the longer version are ignored, so "1.2" vs "1.2.5" gives 0.
        quarter = Math.min(minQuarter, quarter);
        int diff = 0;
        for (int i = 0; i < quarter; i++) {
            diff = Integer.parseInt(v1Arrays[i]) - Integer.parseInt(v2Arrays[i]);
            if (diff != 0) {
                break;
            }
        }
        result = diff;
        return result;
    }

}
