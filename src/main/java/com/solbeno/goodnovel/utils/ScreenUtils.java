/*
 * Reads and writes screen brightness and the system screen-off timeout, and sets system UI
 * visibility flags on windows. Brightness uses two scales: setAppScreenBrightnes takes 0–255 (or
 * -1), while changeAppScreenBrightnes takes a 0–100 percentage. Both only change the activity
 * window's LayoutParams.screenBrightness, not the system setting. The Activity, Dialog and View
 * overloads of applyDecorUi all end in the Window overload, which turns one of three mode
 * constants into a flag value from the getFlagFor methods.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtils {
    /**
     * Modes accepted by applyDecorUi; any other int leaves the window's visibility flags
     * untouched.
     */
    public static final int SHOW_BAR_FULL_SCREEN = 0;
    public static final int HIDE_BAR_FULL_SCREEN = 1;
    public static final int HIDE_STATUS_BAR_FULL_SCREEN = 2;

    public static int getSystemScreenBrightness(Context context) {
        // Returned as-is when the system setting can't be read.
        int screenBrightness = 127;

        try {
            screenBrightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
        } catch (Exception e) {
            // keep the default brightness
        }

        return screenBrightness;
    }

    public static void setAppScreenBrightnes(Activity activity, int brightess) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 sets the window override to -1.0, which hands brightness back to the system setting.
        if (brightess == -1) {
            params.screenBrightness = -1.0F;
        } else {
            // Values of 0 or below are raised to 1, so 0 gives 1/255 ≈ 0.004 rather than a fully
            // dark screen; 255 gives 1.0.
            if (brightess <= 0) {
                brightess = 1;
            }

            params.screenBrightness = (float) brightess / 255.0F;
        }

        window.setAttributes(params);
    }

    public static void updateScreenBrightnessMask(Activity activity, int progress) {
        int brightness;
        // Progress is clamped to 5–100 before conversion: 3 becomes 5 (0.05), 150 becomes 100
        // (1.0) and 60 stays 60 (0.6).
        if (progress < 10) {
            brightness = 5;
        } else if (progress > 100) {
            brightness = 100;
        } else {
            brightness = progress;
        }

        changeAppScreenBrightnes(activity, brightness);
    }

    public static void changeAppScreenBrightnes(Activity activity, int brightness) {
        WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
        // Percent to fraction: 50 becomes 0.5.
        lpa.screenBrightness = (float) brightness / 100.0F;
        activity.getWindow().setAttributes(lpa);
    }

    public static int getSystemScreenOffTimeOut(Activity activity) throws Settings.SettingNotFoundException {
        int screenOffTimeOut = -1;

        try {
            screenOffTimeOut = Settings.System.getInt(activity.getContentResolver(), "screen_off_timeout");
            ALog.e("getSystemScreenOffTimeOut = " + screenOffTimeOut);
        } catch (Exception e) {
            // keep -1 when the setting can't be read
        }

        return screenOffTimeOut;
    }

    public static boolean setSystemScreenOffTimeOut(Activity activity, int timeOut) {
        ALog.e("setSystemScreenOffTimeOut = " + timeOut);
        boolean ret = false;

        try {
            // Writing system settings needs the write-settings permission; a refused write throws,
            // and the catch leaves ret false.
            ret = Settings.System.putInt(activity.getContentResolver(), "screen_off_timeout", timeOut);
        } catch (Exception e) {
            // writing system settings may be denied
        }

        return ret;
    }

    public static void applyDecorUi(Activity act, int flag) {
        Window window = act.getWindow();
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // In multi-window mode the requested mode is replaced so only the status-bar-hiding
            // flags are applied.
            if (act.isInMultiWindowMode()) {
                flag = HIDE_STATUS_BAR_FULL_SCREEN;
            }
        }
        applyDecorUi(window, flag);

    }

    public static void applyDecorUi(Dialog dialog, int flag) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        applyDecorUi(window, flag);
    }

    public static void applyDecorUi(View view, int flag) {
        Context context = view.getContext();
        // Only an Activity context is handled; a view whose context is not an Activity is left
        // unchanged.
        if (context instanceof Activity) {
            applyDecorUi((Activity) context, flag);
        }
    }

    public static void applyDecorUi(Window window, int flag) {
        View decorView = window.getDecorView();
        if (flag == SHOW_BAR_FULL_SCREEN) {
            decorView.setSystemUiVisibility(getFlagForShowBar());
        } else if (flag == HIDE_BAR_FULL_SCREEN) {
            decorView.setSystemUiVisibility(getFlagForHideBar());
        } else if (flag == HIDE_STATUS_BAR_FULL_SCREEN) {
            decorView.setSystemUiVisibility(getFlagForHideStatusBar());
        }
    }

    public static int getFlagForHideBar() {
        // Each getter starts from a base chosen by API level (5888 from KitKat, 1792 below). This
        // one adds 4 and 2, getFlagForHideStatusBar adds only 4, and getFlagForShowBar adds 4 only
        // on devices flagged by DeviceUtils.isDisableImmersivePhone.
        int flag = 4 | 2;
        flag |= Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5888 : 1792;
        return flag;
    }

    public static int getFlagForHideStatusBar() {
        int flag = 4;
        flag |= Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5888 : 1792;
        return flag;
    }

    public static int getFlagForShowBar() {
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5888 : 1792;
        if (DeviceUtils.isDisableImmersivePhone()) {
            flag |= 4;
        }

        return flag;
    }

    /** Width in pixels of the activity's display. */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** Width in pixels of the display, for full-width dialogs: DeviceUtils.getWidthReturnInt. */
    public static int getWindowWidth(Window window) {
        return DeviceUtils.getWidthReturnInt();
    }

    /** Width in pixels for a centered dialog: four fifths of the window's display width. */
    public static int getDialogWidth(Window window) {
        // Multiplying before dividing keeps integer precision: a width of 1080 gives 864.
        return getWindowWidth(window) * 4 / 5;
    }
}
