/*
 * Scales each ViewPager page's inner frame between 0.7 and 1 according to its distance from
 * centre. For pages resting exactly at -1, 0 or 1, it also records the frame's on-screen rectangle
 * after the scale is applied.
 */
package com.solbeno.goodnovel.utils;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;

import java.util.HashMap;

public class ManyBookScaleTransformer implements ViewPager.PageTransformer{

    /**
     * Keyed by whole position (-1, 0, 1). Each entry is replaced whenever a page settles there
     * again.
     */
    private HashMap<Integer,Rect> visibleRects=new HashMap<>();
    private int pageWidth = DimensionPixelUtil.dip2px(AppContext.getInstance(), 134);
    private int pageHeight = DimensionPixelUtil.dip2px(AppContext.getInstance(), 99);
    public HashMap<Integer, Rect> getVisibleRects() {
        return visibleRects;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        FrameLayout frameLayout = view.findViewById(R.id.fra_all);
        float  scale = 0.7f;

        if ((position < -1)) { // [-Infinity,-1)
            scale = 0.7f;
            // This page is way off-screen to the left.
        } else if (position >= -1 && position < 0) { // [-1,0)
            // Grows linearly from 0.7 at -1 to 1 at 0. Position -0.5 gives 0.7 + 0.3 × 0.5 = 0.85.
            scale = (float) (0.7f + (1 - 0.7) * (1 + position));
        } else if (position < 1 && position >= 0) { //[0,1)
            // Shrinks linearly from 1 at 0 toward 0.7. Position 0.5 gives 0.85.
            scale = (float) (1 - (1 - 0.7) * position);
        } else { // [1,+Infinity)
            // This page is way off-screen to the right
            scale = 0.7f;
        }
        frameLayout.setScaleX(scale);
        frameLayout.setScaleY(scale);
        // Exact float equality holds only when a page has settled on a whole position, not
        // mid-swipe.
        if (position == -1 || position == 0 || position == 1) {
            final View finalView = frameLayout;
            // Posting defers the measurement until after the new scale is applied, so the
            // rectangle reflects the scaled frame.
            finalView.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    finalView.getGlobalVisibleRect(rect);
                    // The cast is exact because only whole positions reach this point.
                    visibleRects.put((int) position, rect);
                }
            });
        }
    }
}
