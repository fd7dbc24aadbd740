/*
 * Computes the reader's fixed pixel sizes from dp values through ConvertUtils and adjusts some of
 * them for screens with a notch. The constructor takes the view width and height only to tell
 * landscape from portrait for that adjustment. The fields after the notch block do not depend on
 * it.
 */
package com.solbeno.goodnovel.view.readerBg;

import android.content.Context;

import reader.xo.util.ConvertUtils;
import reader.xo.util.HwUtils;

public class FixedStyle {

    public int strokeWidth;
    public int largeOffset;
    public int smallOffset;
    public int bottomOffset;
    public int heightOffset;
    public int topPadding;
    public int bottomPadding;
    public boolean notchHandled;

    public final int smallPadding;// 12
    public final int mediumPadding;// 13

    public final int hairline;
    public final int padding;
    public final int gap;
    public final int indicatorMargin;
    public final int thinStroke; // 0.5dp
    public final int lineWidth; // 1dp

    public final int iconSize;

    public final int overlayColor = 1342199999;
    public final int accentColor = 0xFF1379D6;
    public final int highlightColor = 0xFF3EB0FF;

    /**
     * The mutable offsets and paddings get dp defaults first. The notch block below may then raise
     * them.
     */
    public FixedStyle(Context context, int width, int height) {
        this.smallPadding = ConvertUtils.dp2px(context, 12);
        this.mediumPadding = ConvertUtils.dp2px(context, 13);

        this.strokeWidth = ConvertUtils.dp2px(context, 1.5f);
        this.largeOffset = ConvertUtils.dp2px(context, 20);
        this.smallOffset = ConvertUtils.dp2px(context, 10);
        this.bottomOffset = ConvertUtils.dp2px(context, 50);
        this.heightOffset = ConvertUtils.dp2px(context, 50);
        this.topPadding = ConvertUtils.dp2px(context, 24);
        this.bottomPadding = ConvertUtils.dp2px(context, 24);

       
        // The status bar height serves as the notch size. In landscape only the paddings are
        // raised to at least that size, and notchHandled stays false.
        if (HwUtils.hasNotchInScreen(context)) {
            int notchHeight = HwUtils.getStatusBarHeight(context);
          
            if (width > height) {
                topPadding = Math.max(topPadding, notchHeight);
                bottomPadding = Math.max(bottomPadding, notchHeight);
            } else {
               
                // In portrait, bottomOffset and largeOffset grow by the notch size, and
                // heightOffset becomes at least that size. smallOffset is then recomputed from
                // heightOffset: with heightOffset 150px and a 80px notch, heightOffset stays 150
                // and smallOffset becomes 50.
                notchHandled = true;
                
                bottomOffset = bottomOffset + notchHeight;
                heightOffset = Math.max(heightOffset, notchHeight);
               
                largeOffset = largeOffset + notchHeight;
             
                smallOffset = (int) (heightOffset / 3.0F);
            }
        }

        // These are computed after and independently of the notch adjustment.
        this.hairline = ConvertUtils.dp2px(context, 1);
        this.padding = ConvertUtils.dp2px(context, 20);
        this.gap = ConvertUtils.dp2px(context, 9);
        this.indicatorMargin = ConvertUtils.dp2px(context, 5);
        this.thinStroke = ConvertUtils.dp2px(context, 0.5f);
        this.lineWidth = ConvertUtils.dp2px(context, 1);
        this.iconSize = ConvertUtils.dp2px(context, 9);
    }
}
