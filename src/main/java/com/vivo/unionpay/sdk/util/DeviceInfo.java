/*
 * Static helpers that read device and package facts from Build, Locale, resources, window flags,
 * ActivityManager and PackageManager. Many public names are aliases that forward to a single
 * implementation, so both names always give the same answer. The only mutable state is
 * fileProviderMode, a process-wide flag written by setFileProviderMode and read by
 * isFileProviderMode. Package lookups go through getPackageInfo, which turns "not installed" into
 * null. The public readers map that null to -1 or "".
 */
package com.vivo.unionpay.sdk.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.List;
import java.util.Locale;

/**
 * Device and package facts for the union pay SDK.
 */
public class DeviceInfo {

    private static boolean fileProviderMode = false;

    /** Phone brand in upper case, e.g. "VIVO", "IQOO". */
    public static String getBrand() {
        // Locale.ROOT keeps the upper-casing independent of the user's language, so "vivo" becomes
        // "VIVO" even under Turkish rules.
        return Build.BRAND == null ? "" : Build.BRAND.toUpperCase(Locale.ROOT);
    }

    public static String getDeviceBrand() {
        return getBrand();
    }

    /** Country of the device locale (ISO 3166 code, upper case; "" when unknown). */
    public static String getCountryCode() {
        String country = Locale.getDefault().getCountry();
        // A locale with only a language, such as plain "en", has an empty country and yields "".
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }

    public static String getDefaultCountry() {
        return getCountryCode();
    }

    public static String getDefaultCountryCode() {
        return getCountryCode();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Whether the window of activity is full screen (no status bar). */
    public static boolean isFullScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        int flags = activity.getWindow().getAttributes().flags;
        // Only the window's FLAG_FULLSCREEN bit is tested. A status bar hidden by other means does
        // not count.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static boolean isFullscreen(Activity activity) {
        return isFullScreen(activity);
    }

    /** Whether the device shows a software navigation bar. */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        // Reads the framework's boolean resource by name. An id of 0 means the resource does not
        // exist, and the answer is then false.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /** Name of the current process. */
    public static String getProcessName(Context context) {
        // From API 28 the process name comes straight from Application. Older releases search the
        // running processes for this process's pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // If the lookup finds nothing, the package name is returned, which is the default name of
        // an app's main process.
        return context.getPackageName();
    }

    /** Installs of the payment app go through a FileProvider URI (true) or a file URI. */
    public static void setFileProviderMode(boolean enable) {
        fileProviderMode = enable;
    }

    public static boolean isFileProviderMode() {
        return fileProviderMode;
    }

    /** Version code of an installed package; -1 when it is not installed. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        // -1 marks "not installed". Launcher relies on this by treating any version above 0 as
        // installed.
        return info == null ? -1 : info.versionCode;
    }

    public static int getVersionCode(Context context, String packageName) {
        return getAppVersionCode(context, packageName);
    }

    public static int getInstalledVersion(Context context, String packageName) {
        return getAppVersionCode(context, packageName);
    }

    /** Version name of an installed package; "" when it is not installed. */
    public static String getAppVersionName(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int parseInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // The value is trimmed first, so " 42 " parses to 42, while "4x" falls back to
            // defaultValue.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean parseBoolean(String value, boolean defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        // Only "true" in any letter case gives true. A non-empty value such as "yes" gives false,
        // not defaultValue.
        return Boolean.parseBoolean(value.trim());
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        // A null context or empty name returns null without querying PackageManager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is the normal "package absent" signal and becomes null.
            return null;
        }
    }
}
