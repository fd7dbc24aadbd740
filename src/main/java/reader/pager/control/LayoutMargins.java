/*
 * Computes page margins and paddings in pixels from density-independent values, then adjusts them
 * for a notched screen.
 */
package reader.pager.control;

import android.content.Context;

import reader.xo.util.ConvertUtils;
import reader.xo.util.HwUtils;

public class LayoutMargins {
    public final int strokeWidth;
    public final int smallRadius;
    public final int color;
    public final int horizontalPadding;
    public int lineGap;
    public int topMargin;
    public int bottomMargin;
    public int topPadding;
    public int footerHeight;
    public int leftMargin;
    public int rightMargin;
    public boolean notched;

    public LayoutMargins(Context context, int screenWidth, int screenHeight) {
        horizontalPadding = ConvertUtils.dp2px(context, 12f);
        ConvertUtils.dp2px(context, 13f);
        lineGap = ConvertUtils.dp2px(context, 1.5f);
        topMargin = ConvertUtils.dp2px(context, 20f);
        bottomMargin = ConvertUtils.dp2px(context, 10f);
        topPadding = ConvertUtils.dp2px(context, 50f);
        footerHeight = ConvertUtils.dp2px(context, 50f);
        leftMargin = ConvertUtils.dp2px(context, 24f);
        rightMargin = ConvertUtils.dp2px(context, 24f);

        // The status bar height stands in for the notch size. In landscape (width greater than
        // height) both side margins grow to at least that size. In portrait the top padding and
        // top margin move down by it, the footer becomes at least that tall, and the bottom margin
        // becomes a third of the footer, e.g. a 100 px footer gives 33.
        if (HwUtils.hasNotchInScreen(context)) {
            int notchHeight = HwUtils.getStatusBarHeight(context);

            if (screenWidth > screenHeight) {
                leftMargin = Math.max(leftMargin, notchHeight);
                rightMargin = Math.max(rightMargin, notchHeight);
            } else {
                notched = true;
                topPadding += notchHeight;
                footerHeight = Math.max(footerHeight, notchHeight);
                topMargin += notchHeight;
                bottomMargin = (int) (footerHeight / 3f);
            }
        }

        ConvertUtils.dp2px(context, 1f);
        ConvertUtils.dp2px(context, 20f);
        ConvertUtils.dp2px(context, 9f);
        ConvertUtils.dp2px(context, 5f);
        ConvertUtils.dp2px(context, 0.5f);
        strokeWidth = ConvertUtils.dp2px(context, 1f);
        smallRadius = ConvertUtils.dp2px(context, 9f);
        color = -12668673;
    }
}
