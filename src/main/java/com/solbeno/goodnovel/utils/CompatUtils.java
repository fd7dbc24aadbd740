/*
 * Reads colors and drawables through ContextCompat, either from a given context or from the
 * application context that AppConst.getApp supplies when the caller has none at hand.
 */
package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.AppConst;

public class CompatUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** A color from the app's resources. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppConst.getApp(), colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * Resolves against the application context rather than an activity's, so activity-level theme
     * attributes do not apply to the drawable.
     */
    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(AppConst.getApp(), drawableRes);
    }
}
