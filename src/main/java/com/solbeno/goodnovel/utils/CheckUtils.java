package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks on state and on the features the server config switches on (kept in SpData).
 */
public class CheckUtils {

    /** True when the activity is gone or going: null, finishing or destroyed. */
    public static boolean activityIsDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The current app language is Arabic (right-to-left layouts). */
    public static boolean isArabic() {
        return TextUtils.equals(LanguageUtils.getCurrentLanguage(), "ar");
    }

    /** The genres tab is shown: the server's genres config gives it a genres page (style 1 or 2). */
    public static boolean isSupportGenres() {
        return isSupportRank();
    }

    /** The genres / rank tab is shown. */
    public static boolean isSupportGenresOrRankTab() {
        return isSupportGenres();
    }

    /**
     * The genres tab carries a genres page beside the rank page: genres style 1 or 2 (config
     * "genres"); any other style leaves the rank page alone.
     */
    public static boolean isSupportRank() {
        int style = SpData.getGenresStyle();
        return style == 1 || style == 2;
    }

    public static boolean isSupportCommunity() {
        return SpData.isShowCommunity();
    }

    public static boolean isSupportNotify() {
        return SpData.isShowNotify();
    }

    /** Recharge goes through the web (PayPal) page instead of the native list. */
    public static boolean isSupportPP() {
        return SpData.isApkpureSupportPP();
    }

    /** The vivo union pay module runs only on vivo devices. */
    public static boolean isSupportVivoPay() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
