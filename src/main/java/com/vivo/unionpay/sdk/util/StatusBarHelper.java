/*
 * Adjusts the status bar of an Activity's window: it can make it transparent, set its colour and
 * icon style, and push a view down by the bar's height. The height is read once by
 * loadStatusBarHeight through reflection on a platform-internal dimension and cached in a static
 * field. adjustViewTopMargin only uses that cached value, so it adds 0 until the load has
 * succeeded. Colour changes are gated by a cached support state.
 */
package com.vivo.unionpay.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;
import java.util.HashMap;

public class StatusBarHelper {

    public static final String TAG = "StatusBarCompatibilityHelper";

    // Per-model version table; built but not kept.
    static {
        new HashMap<String, String>(){{
            put("PD1415BA", "1.11.7");
            put("PD1515BA", "1.17.2");
            put("PD1522A", "1.16.4");
        }};
    }

    /**
     * Cached height in pixels; reset to 0 at the start of each load and left at 0 if the load
     * fails.
     */
    private static int statusBarHeight = 0;

    /**
     * Support state checked by isStatusBarSupported; -1 is the initial value.
     */
    private static int statusBarState = -1;

    /**
     * Calls Window.setStatusBarColor through reflection with the colour 0, which is fully
     * transparent ARGB. Any exception, including one from the reflective lookup, is swallowed, so
     * a failure leaves only the flags added so far.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        try {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Method method = Window.class.getDeclaredMethod("setStatusBarColor", new Class[]{Integer.TYPE});
            method.setAccessible(true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            method.invoke(activity.getWindow(), new Object[]{Integer.valueOf(0)});
        } catch (Exception e) {
        }
    }


    /**
     * Returns false only when the state is 1; a state of 0, the initial -1 and any other value all
     * give true.
     */
    public static boolean isStatusBarSupported() {
        if(statusBarState == 0) {
            return true;
        }
        if(1 == statusBarState) {
            return false;
        }
        return true;
    }
    
    
    /**
     * The context must be an Activity. The cast before setLightStatusBarIcons sits outside the
     * try, so a non-Activity context throws there, while failures inside the try are only logged
     * and the icon style is still applied.
     */
    public static void setStatusBarColor2(Context context, int color, boolean lightIcons) {
        if (!isStatusBarSupported()) {
            return;
        }

        // Below API 23 (M) nothing is changed, since the light status bar flag set afterwards only
        // exists from that level.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            return;
        }
        
        try {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ((Activity) context).getWindow().setStatusBarColor(color);
        } catch(Exception e) {
            Logger.error(TAG, "setStatusBarColor() Exception:" + e.getClass() + ", " + e.getMessage());
        }
        setLightStatusBarIcons(((Activity) context).getWindow(), lightIcons);
    }

    /**
     * Edits only the light-status-bar bit and keeps every other system UI flag: true ORs in
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (dark icons on a light bar), false clears it with AND NOT.
     */
    public static void setLightStatusBarIcons(Window window, boolean lightIcons) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (lightIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Adds to the existing top margin rather than replacing it, so each call shifts the view
     * again. For example, a top margin of 10 with a cached height of 72 becomes 82, and a second
     * call makes it 154. On API 30 (R) and above nothing is added. Only RelativeLayout and
     * LinearLayout parents are adjusted, but the view is made visible in every case.
     */
    public static void adjustViewTopMargin(View view) {

        int topHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            topHeight = 0;
        } else {
            topHeight = getStatusBarHeight();
        }

        view.setVisibility(View.VISIBLE);
        if (view.getParent() != null) {
            if (view.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                lp.setMargins(lp.leftMargin, lp.topMargin + topHeight, lp.rightMargin,
                        lp.bottomMargin);
                view.setLayoutParams(lp);
            }else if(view.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.setMargins(lp.leftMargin, lp.topMargin + topHeight, lp.rightMargin,
                        lp.bottomMargin);
                view.setLayoutParams(lp);
            }

        }
    }


    /**
     * Must run before getStatusBarHeight can return a non-zero value. The resource id comes from
     * the static field status_bar_height of the internal R$dimen class and is then resolved
     * against this context's resources.
     */
    public static void loadStatusBarHeight(Context context) {
        Resources res = context.getResources();
        statusBarHeight = 0;
        try {
            int heightId = 0;
            heightId = (Integer) ReflectUtils.getStaticField("com.android.internal.R$dimen", "status_bar_height");
            statusBarHeight = res.getDimensionPixelSize(heightId);
        } catch (Exception e) {
            Logger.error("StatusBarCompatibilityHelper","Status Bar Height: get failed");
        }
    }

    public static int getStatusBarHeight() {
        return statusBarHeight;
    }
}
