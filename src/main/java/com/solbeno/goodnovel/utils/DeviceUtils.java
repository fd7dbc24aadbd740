/*
 * Static helpers for screen and status bar sizes, package and process checks, device model rules
 * and time formatting, mostly working through the app instance from AppConst. Status bar height
 * comes either from the framework "status_bar_height" dimen looked up by name, or by reflection on
 * an internal R class. The no-argument reflective variant stores its first result in a static
 * field. The time helpers turn epoch milliseconds into a fixed date pattern, a US-style stamp or a
 * localized "how long ago" string. Reflection also drives the status bar collapse and the system
 * property reads; their exceptions are caught and printed or ignored rather than thrown.
 */
package com.solbeno.goodnovel.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeviceUtils {

    /**
     * -1 means "not read yet"; getStatusBarHeight stores its first result here, even 0, and
     * returns it on every later call.
     */
    private static int statusBarHeight = -1;

    /**
     * Default display width in pixels, or 0 when the window service is not available.
     */
    public static int getWidthReturnInt() {
        WindowManager wm = (WindowManager) AppConst.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            int width = wm.getDefaultDisplay().getWidth();
            return width;
        }
        return 0;
    }

    /**
     * Default display height in pixels, or 0 when the window service is not available.
     */
    public static int getHeightReturnInt() {
        WindowManager wm = (WindowManager) AppConst.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            int height = wm.getDefaultDisplay().getHeight();
            return height;
        }
        return 0;
    }

    /**
     * getIdentifier returns 0 when no such resource exists, so the result then stays 0 instead of
     * throwing.
     */
    public static int getStatusBarHeight2() {
        int result = 0;
        int resourceId = AppConst.getApp().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = AppConst.getApp().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The first call reads the resource id from the internal dimen class, converts it to pixels
     * and falls back to getStatusBarHeight2 when that gives 0 or less. If an exception happens
     * before a value is stored, 0 is returned and the cache stays -1, so the next call tries
     * again.
     */
    public static int getStatusBarHeight() {
        try {
            if (statusBarHeight != -1) {
                return statusBarHeight;
            }
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            // The field holds an int, and its string form is parsed back into the resource id.
            int resourceId = Integer.parseInt(field.get(dimen).toString());
            statusBarHeight = AppConst.getApp().getResources().getDimensionPixelSize(resourceId);
            if (statusBarHeight <= 0) {
                statusBarHeight = getStatusBarHeight2();
            }
            return statusBarHeight;
        } catch (Exception e1) {
            ALog.printStackTrace(e1);
        }
        return 0;
    }

    /**
     * Uncached variant that uses the given context's resources. Any failure, such as the internal
     * class or field being absent, returns 0 with no fallback.
     */
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(dimen).toString());
            return context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns null, not an empty string, when getPackageName throws.
     */
    public static String getPackName(Context context) {
        String message = null;
        try {
            message = context.getPackageName();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return message;
    }

    /**
     * getPackageInfo throws for an unknown package, so reaching the return means it was found. Any
     * exception yields false.
     */
    public static boolean isAppInstalled(Context context, String packname) {
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo(packname, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Exact, case-sensitive Build.MODEL and Build.MANUFACTURER values that isDisableImmersivePhone
     * matches.
     */
    private static final String[] modes = {"vivo Y85A", "MI 8"};
    private static final String[] manufacturers = new String[]{"vivo"};


    // 判断某机型是否禁用沉浸式
    public static boolean isDisableImmersivePhone() {
        // Only Android 9 (P) and lower are checked. For example, manufacturer "vivo" gives true on
        // API 28 but false on API 29, where every device returns false.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            for (String model : modes) {
                if (TextUtils.equals(Build.MODEL, model)) {
                    return true;
                }
            }
            for (String manufacturer : manufacturers) {
                if (TextUtils.equals(Build.MANUFACTURER, manufacturer)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 0 means "no time" and gives "". Otherwise the default time zone is used; in UTC, 86400000
     * formats as "1970-01-02".
     */
    public static String getRealTime(long mills) {
        if (mills == 0) {
            return "";
        }
        Date date = new Date(mills);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getUSFormatTime(long mills) {
        if (mills == 0) {
            return "";
        }
        Date date = new Date(mills);
        // %tb is the month abbreviation and %< reuses the same Date for the day, year and
        // HH:MM:SS. In UTC, 86400000 gives "Jan 02, 1970 00:00:00".
        return String.format(Locale.US, "%tb %<td, %<tY %<tT", date);
    }

    /**
     * 判断是否有默认应用响应
     */
    public static boolean hasPreferredApplication(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY limits resolution to default-category activities. The result is true
        // only when a resolved activity with a package name comes back; any exception counts as
        // false.
        boolean hasDefault = false;
        try {
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null && resolveInfo.activityInfo != null && resolveInfo.activityInfo.packageName != null) {
                hasDefault = true;
            }
        } catch (Exception e) {
            hasDefault = false;
        }
        return hasDefault;
    }

    //返回多久以前
    public static String getTimeBeforeAccurate(Context context, long dateValue) {
        // Elapsed time is now minus dateValue. Units are tried from largest to smallest, and the
        // first nonzero one picks a singular or plural format string.
        final long timeNow = System.currentTimeMillis();
        long between = timeNow - dateValue;
        // A year counts as 12 months of 30 days, 31,104,000,000 ms. The (long) casts keep the
        // product out of int range overflow.
        long year = 1000 * 60 * 60 * 24 * (long) 30 * (long) 12;
        long minYear = between / year;
        if (minYear > 0) {
            if (minYear == 1) {
                return String.format(StringUtil.getStrWithResId(R.string.str_year), minYear);
            }
            return String.format(StringUtil.getStrWithResId(R.string.str_years), minYear);
        }
        // One month is 30 days, 2,592,000,000 ms.
        long month = 1000 * 60 * 60 * 24 * (long) 30;
        long minMonth = between / month;
        if (minMonth > 0) {
            if (minMonth == 1) {
                return String.format(StringUtil.getStrWithResId(R.string.str_month), minMonth);
            }
            return String.format(StringUtil.getStrWithResId(R.string.str_months), minMonth);
        }
        // hour holds one day, 86,400,000 ms, so minDay is whole days.
        long hour = 1000 * 60 * 60 * 24;
        long minDay = between / hour;
        // Since fewer than 30 days remain here, 7 to 29 days show as 1 to 4 weeks, rounded down;
        // 20 days gives 2 weeks.
        if (minDay >= 7) {
            long rawminDay = between / hour;
            long dayMid = rawminDay / 7;
            if (dayMid == 1) {
                return String.format(StringUtil.getStrWithResId(R.string.str_week), dayMid);
            }
            return String.format(StringUtil.getStrWithResId(R.string.str_weeks), dayMid);
        }
        // For example, a gap of 90,000,000 ms (25 hours) reaches here with minDay 1 and uses the
        // singular day string.
        if (minDay > 0) {
            if (minDay == 1) {
                return String.format(StringUtil.getStrWithResId(R.string.str_day), minDay);
            }
            return String.format(StringUtil.getStrWithResId(R.string.str_days), minDay);
        }

        // min holds whole hours.
        long min = between / (1000 * 60 * 60);
        if (min > 0) {
            if (min == 1) {
                return String.format(StringUtil.getStrWithResId(R.string.str_hour), min);
            }
            return String.format(StringUtil.getStrWithResId(R.string.str_hours), min);
        }
        // sec holds whole minutes.
        long sec = between / (1000 * 60);
        if (sec > 0) {
            if (sec == 1) {
                return String.format(StringUtil.getStrWithResId(R.string.str_min), sec);
            }
            return String.format(StringUtil.getStrWithResId(R.string.str_mins), sec);
        }
        // now holds whole seconds. Less than one second, or a future dateValue that makes between
        // negative, falls through to "just now".
        long now = between / (1000);
        if (now > 0) {
            if (now == 1) {
                return String.format(StringUtil.getStrWithResId(R.string.str_sec), now);
            }
            return String.format(StringUtil.getStrWithResId(R.string.str_secs), now);
        }
        return StringUtil.getStrWithResId(R.string.str_just_now);
    }

    /**
     * Scans the running processes for this pid and returns its name, or null when none matches.
     * isMainProcess catches exceptions from this lookup and returns false.
     */
    private static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public static boolean isMainProcess(Context context) {
        try {
            String mainProcessName = getPackName(context);
            String curProcessName = getCurProcessName(context);
            // The main process is named after the package, so a name match means the caller runs
            // in it.
            return TextUtils.equals(mainProcessName, curProcessName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fetches the status bar service by its raw name and invokes its collapse method by
     * reflection. A null service returns quietly, and reflection failures are printed and ignored.
     */
    public static void collapsingNotification(Context context) {
        try {
            // status_bar_service
            @SuppressLint("WrongConstant")
            Object statusBarService = context.getSystemService("statusbar");
            if (statusBarService == null) {
                return;
            }
            Class<?> statusBarManager = Class.forName("android.app.StatusBarManager");
            Method method;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                // API < 17 时，使用collapse
                method = statusBarManager.getMethod("collapse");
            } else {
                // API >= 17 时，使用collapsePanels
                method = statusBarManager.getMethod("collapsePanels");
            }
            // setAccessible lifts the Java access check before invoke.
            method.setAccessible(true);
            method.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The second property is read only when the first is empty. Both come back "" when
     * getSystemProperties is gated off, so the result can be empty.
     */
    public static String getCountryCode() {
        //获取国家代码
        String country = getSystemProperties("ro.product.country.region", "");
        if (TextUtils.isEmpty(country)) {
            country = getSystemProperties("ro.product.customize.bbk", "");
        }
        LogUtils.d("XXX====> 国家代码：" + country);
        return country;
    }

    /**
     * Returns "" at once, not defValue, unless CheckUtils.isSupportVivoPay() is true. Otherwise it
     * calls SystemProperties.get(String) by reflection, and an empty value or a failure gives
     * defValue.
     */
    public static String getSystemProperties(String property, String defValue) {
        if (!CheckUtils.isSupportVivoPay()) {
            return "";
        }
        String value = "";
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method getClazz = SystemProperties.getMethod("get", String.class);
            value = (String) getClazz.invoke(null, property);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(value) ? defValue : value;
    }
}
