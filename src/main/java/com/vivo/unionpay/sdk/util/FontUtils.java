package com.vivo.unionpay.sdk.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The medium-weight sans-serif face of the cashier's Roboto-medium views.
 */
public class FontUtils {

    private static Typeface typeface;

    public static synchronized Typeface getTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return typeface;
    }
}
