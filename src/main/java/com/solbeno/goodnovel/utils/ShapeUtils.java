/*
 * Builds a solid-color GradientDrawable with optional rounded corners, and in the second overload
 * a 1-pixel border.
 */
package com.solbeno.goodnovel.utils;

import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {
    public static GradientDrawable getGradientDrawable(int radius,int color){
        GradientDrawable gradientDrawable=new GradientDrawable();
        // A negative radius returns a drawable with no color or corners set; zero skips only the
        // corner radius.
        if (radius<0){
            return gradientDrawable;
        }
        if (radius>0){
            gradientDrawable.setCornerRadius(radius);
        }
        gradientDrawable.setColor(color);
        return  gradientDrawable;
    }
    public static GradientDrawable getGradientDrawable(int strokeColor,int radius,int color){
        GradientDrawable gradientDrawable=new GradientDrawable();
        if (radius<0){
            return gradientDrawable;
        }
        gradientDrawable.setStroke(1,strokeColor);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return  gradientDrawable;
    }
}
