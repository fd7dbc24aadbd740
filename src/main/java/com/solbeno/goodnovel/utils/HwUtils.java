/*
 * Reads status-bar, navigation-bar and display-notch measurements from system resources, system
 * settings and window insets. A vendor notch utility class is looked up once by reflection in the
 * static initializer, and its static methods are invoked reflectively only when it was found. Most
 * helpers catch exceptions and return a fallback: 0, null or false, or true for the two
 * navigation-bar checks.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.lang.reflect.Method;

/**
 * 华为手机相关工具类
 */
public class HwUtils {

    /**
     * Null when the class is not on the device. Every reflective helper checks it first.
     */
    private static Class<?> notchSizeUtilClass = null;

    static {
        try {
            //获取刘海尺寸的相关工具类
            notchSizeUtilClass = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * 获取底部导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        try {
            Resources resources = context.getResources();
            // getIdentifier returns 0 when the dimen is absent. getDimensionPixelSize(0) then
            // throws, and the catch turns that into 0.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int height = resources.getDimensionPixelSize(resourceId);
            return height;
        } catch (Exception e) {
        }
        return 0;
    }


    /**
     * 获取底部导航栏uri
     */
    public static Uri getNavigationBarUri() {
        try {
            // The URI can be used to observe changes to the setting. It is null if lookup fails.
            return Settings.Global.getUriFor("navigationbar_is_min");
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取刘海偏移量
     */
    public static int getNotchOffset() {
        if (notchSizeUtilClass != null) {
            try {
                // invoke receives the Class object as its receiver, which is ignored for a static
                // method.
                Method get = notchSizeUtilClass.getDeclaredMethod("getNotchOffset");
                get.setAccessible(true);
                // The cast unboxes the result. A null result would throw, and the catch then
                // returns 0.
                int offset = (int) get.invoke(notchSizeUtilClass);
                return offset;
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * 获取刘海尺寸
     */
    public static int[] getNotchSize() {
        if (notchSizeUtilClass != null) {
            try {
                Method get = notchSizeUtilClass.getDeclaredMethod("getNotchSize");
                get.setAccessible(true);
                // The array is returned as the vendor method gives it. It is null when the class
                // or method is unavailable.
                int[] ret = (int[]) get.invoke(notchSizeUtilClass);
                return ret;
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 判断底部导航栏是否已经隐藏，读取失败时视为已隐藏
     */
    public static boolean isNavigationBarHide(Context context) {
        // The 1 applies only when getInt throws. If the setting is missing, getInt returns its
        // default of 0, so the bar counts as not hidden.
        int navigationBarMin = 1;
        try {
            navigationBarMin = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
        } catch (Exception exception) {
        }
        return navigationBarMin == 1;
    }

    /**
     * 判断是否有底部导航栏
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = true;
        try {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            // An id of 0 means the resource is absent, so the emulator property decides instead.
            // A "1" there means hardware keys and no bar, and any exception keeps the default of true.
            if (id > 0) {
                // A resource id of 0 means the flag is absent, so the emulator property decides
                // instead. A "1" there means hardware keys and no bar. Any exception keeps the
                // default of true.
                hasNavigationBar = rs.getBoolean(id);
            } else {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                hasNavigationBar = !TextUtils.equals("1", navBarOverride);
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().
                    getDimensionPixelSize(resourceId);
        } else {
            // With no system dimen, 24dp is converted using the system display metrics. At density
            // 3.0 that gives 72 px.
            result = (int) TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                            Resources.getSystem().
                                    getDisplayMetrics());
        }
        return result;
    }

    /**
     * 是否有刘海屏
     */
    public static boolean hasNotchInScreen(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On P and later the context must be an Activity. Any other context throws
                // ClassCastException, which is caught and returns false.
                Window window = ((Activity) context).getWindow();
                View decorView = window.getDecorView();
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                // Root insets are null until the decor view is attached, so an early call reports
                // no notch.
                if (windowInsets == null) {
                    return false;
                }
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                return displayCutout != null && displayCutout.getBoundingRects() != null;
            }
            // Before P, the answer comes only from the vendor class, and is false when that class
            // is missing.
            if (notchSizeUtilClass != null) {
                Method get = notchSizeUtilClass.getDeclaredMethod("hasNotchInScreen");
                get.setAccessible(true);
                boolean ret = (boolean) get.invoke(notchSizeUtilClass);
                return ret;
            }
        } catch (Exception e) {
        }
        return false;
    }

}
