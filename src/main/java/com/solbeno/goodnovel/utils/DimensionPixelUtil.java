package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionPixelUtil {

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** dp to px with the system display metrics, for code that has no context at hand. */
    public static int getDisValue(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** A value in the given unit (TypedValue.COMPLEX_UNIT_*) in pixels. */
    public static float getDimensionPixelSize(int unit, float value, Context context) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    /** px to dp with the context's display density. */
    public static float px2dip(float pxValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }
}
