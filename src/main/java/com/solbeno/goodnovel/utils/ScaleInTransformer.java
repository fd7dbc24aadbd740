/*
 * Shrinks ViewPager pages as they slide off centre, scaling linearly from 1 at position 0 down to
 * mMinScale at ±1, and moves the horizontal pivot toward the edge facing the centre page.
 */
package com.solbeno.goodnovel.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {
    /**
     * Scale used at ±1 and beyond; the no-argument constructor keeps 0.94.
     */
    private float mMinScale = 0.94f;
    private static final float DEFAULT_CENTER = 0.5f;

    public ScaleInTransformer() {
    }

    public ScaleInTransformer(float minScale) {
        this.mMinScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // Both pivots start at the page centre; every branch below then sets its own pivotX.
        view.setPivotY(pageHeight >> 1);
        view.setPivotX(pageWidth >> 1);
        if (position < -1) { // [-Infinity,-1)
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) {//[-1,0)
                // At position -0.5 with mMinScale 0.94: 0.5 × 0.06 + 0.94 = 0.97, and the pivot
                // below becomes 0.75 of the width.
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (DEFAULT_CENTER + DEFAULT_CENTER * -position));
            } else { // [0,1]
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // The pivot moves from the centre at 0 to the left edge at 1, e.g. 0.25 of the
                // width at 0.5.
                view.setPivotX(pageWidth * ((1 - position) * DEFAULT_CENTER));
            }
        } else {
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
