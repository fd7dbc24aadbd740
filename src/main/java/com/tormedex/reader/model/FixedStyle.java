/*
 * Computes fixed page geometry and decoration colors in pixels for a screen of the given width and
 * height. Sizes start from dp values converted through ConvertUtils.dp2px. On screens that HwUtils
 * reports as notched, the paddings are widened by the status bar height according to orientation.
 */
package com.tormedex.reader.model;

import android.content.Context;

import com.tormedex.reader.util.ConvertUtils;
import com.tormedex.reader.util.HwUtils;

public class FixedStyle {

    public static final boolean showEdge = false;
    public static final boolean isDrawHeader = true;
    public static final boolean isDrawFooter = true;

    public boolean drawHeaderNoPadding;

    public final int headerTextSize;
    public final int footerTextSize;

    public final int underLineSize;
    public final int selectColor;
    public final int underLineColor;
    public final int cursorColor;

    public int titleUnderLineSize;
    public int headerTopPadding;
    public int footerBottomPadding;

    public final int titleTopPadding;
    public final int titleBottomPadding;
    public int pageTopPadding;
    public int pageBottomPadding;
    public int pageLeftPadding;
    public int pageRightPadding;

    public final int batteryStrokeSize;
    public final int batteryWidth;
    public final int batteryHeight;
    public final int batteryTextMargin;
    public final int batteryPadding;


    public FixedStyle(Context context, int width, int height) {

        headerTextSize = ConvertUtils.dp2px(context, 12);
        footerTextSize = ConvertUtils.dp2px(context, 13);
        titleUnderLineSize = ConvertUtils.dp2px(context, 1.5f);
        headerTopPadding = ConvertUtils.dp2px(context, 20);
        footerBottomPadding = ConvertUtils.dp2px(context, 10);

        titleTopPadding = ConvertUtils.dp2px(context, 40);
        titleBottomPadding = ConvertUtils.dp2px(context, 40);
        pageTopPadding = ConvertUtils.dp2px(context, 30);
        pageBottomPadding = ConvertUtils.dp2px(context, 40);
        pageLeftPadding = ConvertUtils.dp2px(context, 16);
        pageRightPadding = ConvertUtils.dp2px(context, 16);

        if (HwUtils.hasNotchInScreen(context)) {
            int statusBarHeight = HwUtils.getStatusBarHeight(context);
            // Width above height is treated as landscape, so both side paddings grow to at least
            // the status bar height.
            if (width > height) {
                pageLeftPadding = Math.max(pageLeftPadding, statusBarHeight);
                pageRightPadding = Math.max(pageRightPadding, statusBarHeight);
            } else {
                // In portrait the header is drawn without its usual padding, and the top padding
                // adds the full status bar height; for example 90 px plus a 72 px bar gives 162.
                drawHeaderNoPadding = true;
                pageTopPadding = pageTopPadding + statusBarHeight;
                pageBottomPadding = Math.max(pageBottomPadding, statusBarHeight);
                headerTopPadding = statusBarHeight;
                // Computed after pageBottomPadding may have been raised, so it is a third of the
                // final value; 120 px gives 40.
                footerBottomPadding = (int) (pageBottomPadding / 3f);
            }
        }

        batteryStrokeSize = ConvertUtils.dp2px(context, 1);
        batteryWidth = ConvertUtils.dp2px(context, 20);
        batteryHeight = ConvertUtils.dp2px(context, 9);
        batteryTextMargin = ConvertUtils.dp2px(context, 5);
        batteryPadding = ConvertUtils.dp2px(context, 0.5f);

        underLineSize = ConvertUtils.dp2px(context, 1);
        // Colors are ARGB ints: the selection fill has alpha 0x50 so text shows through, while the
        // cursor and underline are opaque.
        selectColor = 0x500058BF;
        cursorColor = 0xFF1379D6;
        underLineColor = 0xFF3EB0FF;
    }

}
