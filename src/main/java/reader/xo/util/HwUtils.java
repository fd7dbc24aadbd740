/*
 * Reads screen-geometry facts for full-screen layout: status and navigation bar sizes, whether a
 * navigation bar exists or is hidden, notch presence and size, and whether the device counts as a
 * tablet. The static block looks up a vendor notch helper class once by reflection. When that
 * class is absent, the notch methods return their defaults. Each method catches its own failures,
 * logs most of them through ReaderLog, and falls back to a fixed value instead of throwing.
 */
package reader.xo.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;

import reader.pager.ReaderLog;

/**
 * 全面屏工具类(华为)
 */
public class HwUtils {

    private static Class<?> clazz;

    static {
        try {
            // If loading fails, clazz stays null, which the notch methods check before any
            // reflective call.
            clazz = Class.forName("com.huawei.android.util.HwNotchSizeUtil");

        } catch (ClassNotFoundException ignore) {

        }
    }

    // 获取系统导航栏的高度
    public static int getNavigationBarHeight(Context context) {
        int result = 0;

        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            // When the dimen is missing, getIdentifier gives 0, this lookup throws, and the method
            // returns 0 after logging.
            result = resources.getDimensionPixelSize(resourceId);

        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        }

        return result;
    }

    // 获取华为的navigationbar显示状态的Uri
    public static Uri getNavigationBarUri() {
        Uri uri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Android 4.2 and later read the global settings table, earlier versions the
                // system table; any failure returns null.
                uri = Settings.Global.getUriFor("navigationbar_is_min");

            } else {
                uri = Settings.System.getUriFor("navigationbar_is_min");
            }

        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        }

        return uri;
    }

    // 华为刘海屏：偏移值
    public static int getNotchOffset() {
        int offset = 0;

        if (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod("getNotchOffset",
                        (Class<?>[]) null);
                method.setAccessible(true);
                // The reflected method is static, so the receiver argument is ignored; any
                // failure, including unboxing a null result, logs and keeps 0.
                offset = (int) method.invoke(clazz, (Object[]) null);

            } catch (Exception e) {
                ReaderLog.logThrowable(e);
            }
        }

        return offset;
    }

    // 华为刘海屏：刘海屏宽高
    public static int[] getNotchSize() {
        int[] result = null;

        if (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod("getNotchSize",
                        (Class<?>[]) null);
                method.setAccessible(true);
                // Null comes back when the helper class is absent or the call fails, so callers
                // must check before indexing the array.
                result = (int[]) method.invoke(clazz, (Object[]) null);

            } catch (Exception e) {
                ReaderLog.logThrowable(e);
            }
        }

        return result;
    }

    // 获取系统状态栏的高度
    public static int getStatusBarHeight(Context context) {
        int idStatusBarHeightId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");

        int statusHeight = 0;

        if (idStatusBarHeightId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(
                    idStatusBarHeightId);

        } else {
            // 获取失败，动态计算状态栏高度
            statusHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem()
                            .getDisplayMetrics());
        }

        return statusHeight;
    }

    // 判断底部系统导航栏是否存在，默认为true
    public static boolean hasNavigationBar(Context context) {
        // Starting at true means an exception from either lookup still reports a bar.
        boolean result = true;

        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("config_showNavigationBar",
                    "bool", "android");

            if (resourceId > 0) {
                result = resources.getBoolean(resourceId);

            } else {
                // 没有该资源时，降级读取系统属性
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method method = clazz.getMethod("get", String.class);
                String navBarOverride = (String) method.invoke(clazz,
                        "qemu.hw.mainkeys");

                // A "1" there means hardware keys and no bar; null or any other value gives
                // true.
                result = !TextUtils.equals("1", navBarOverride);
            }

        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        }

        return result;
    }

    public static boolean hasNotchInScreen(Context context) {
        boolean hasNotch = false;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From Android 9 the context must be an Activity; a failed cast is caught and
                // reports no notch. Insets are null before the decor view is attached, which also
                // reports no notch. Below Android 9 the vendor helper decides.
                WindowInsets windowInsets = ((Activity)context).getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets == null) return false;

                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                // Any reported cutout with a non-null rect list counts as a notch, without
                // checking whether the list has entries.
                if (displayCutout != null && null != displayCutout.getBoundingRects())
                {
                    hasNotch = true;
                }

            } else {
                // 判断是否是华为全面屏
                if (clazz != null) {
                    Method method = clazz.getDeclaredMethod("hasNotchInScreen",
                            (Class<?>[]) null);
                    method.setAccessible(true);
                    hasNotch = (boolean) method.invoke(clazz, (Object[]) null);
                }
            }

        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        }

        return hasNotch;
    }

    /**
     * 华为手机全面屏时虚拟导航键隐藏模式的判定
     */
    public static boolean isNavigationBarHide(Context context) {
        boolean is_hide = false;

        int show = 1;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // A missing setting yields the default 0 and reports the bar as shown; only a
                // stored 1, or a read that throws, reports it hidden.
                show = Settings.Global.getInt(context.getContentResolver(),
                        "navigationbar_is_min", 0);

            } else {
                show = Settings.System.getInt(context.getContentResolver(),
                        "navigationbar_is_min", 0);
            }

        } catch (Exception e) {
            ReaderLog.logThrowable(e);
        }

        // 读取失败时按隐藏处理
        if (show == 1) {
            is_hide = true;
        } else {
            is_hide = false;
        }

        return is_hide;
    }

    public static boolean isTabletDevice(Context context) {
        try {
            // Only extra-large screen layouts qualify, and then only at 160, 213, 240 or 320 dpi;
            // an xlarge screen at 480 dpi returns false, as does any exception.
            if ((context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = manager.getDefaultDisplay();
                display.getMetrics(metrics);
                int densityDpi = metrics.densityDpi;
                if (densityDpi == DisplayMetrics.DENSITY_DEFAULT
                        || densityDpi == DisplayMetrics.DENSITY_HIGH
                        || densityDpi == DisplayMetrics.DENSITY_TV
                        || densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                    return true;
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

}
