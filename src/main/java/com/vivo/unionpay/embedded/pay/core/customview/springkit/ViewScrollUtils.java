/*
 * Answers whether a view can still scroll in each direction, routing ListViews through
 * ListViewCompat.canScrollList and other views through the View scroll checks, and reads the
 * screen size in pixels with dp fallbacks.
 */
package com.vivo.unionpay.embedded.pay.core.customview.springkit;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public class ViewScrollUtils {
    public static boolean canScrollUp(View view) {
        // A negative direction means up or left and a positive one means down or right, for both
        // the View checks and canScrollList.
        if (!(view instanceof ListView)) {
            return view.canScrollVertically(-1);
        }
        return ListViewCompat.canScrollList((ListView) view, -1);
    }

    public static boolean canScrollRight(View view) {
        if (!(view instanceof ListView)) {
            return view.canScrollHorizontally(1);
        }
        return ListViewCompat.canScrollList((ListView) view, 1);
    }

    public static boolean canScrollLeft(View view) {
        if (!(view instanceof ListView)) {
            return view.canScrollHorizontally(-1);
        }
        return ListViewCompat.canScrollList((ListView) view, -1);
    }

    public static boolean canScrollDown(View view) {
        if (!(view instanceof ListView)) {
            return view.canScrollVertically(1);
        }
        return ListViewCompat.canScrollList((ListView) view, 1);
    }

    /**
     * If no WindowManager is available or the metrics report 0, the height falls back to 2400 dp
     * in pixels; getScreenWidth uses 1080 dp the same way.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        if (displayMetrics.heightPixels == 0) {
            displayMetrics.heightPixels = dpToPx(context, 2400);
        }
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        if (displayMetrics.widthPixels == 0) {
            displayMetrics.widthPixels = dpToPx(context, 1080);
        }
        return displayMetrics.widthPixels;
    }

    public static int dpToPx(Context context, int i) {
        // Adds 0.5 before the int cast to round to nearest, e.g. 10 dp at density 2.75 gives 27.5
        // + 0.5, cast to 28 px.
        return (int) ((((float) i) * context.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
    }
}
