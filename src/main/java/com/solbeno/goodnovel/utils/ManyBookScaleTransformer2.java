/*
 * Scales each ViewPager page's inner frame between 0.83 and 1 according to its distance from
 * centre. Pages more than one step away are also shifted horizontally, by an amount that grows
 * with their distance beyond that step. For pages resting at whole positions from -3 to 3, it
 * records the frame's on-screen rectangle after layout.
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

public class ManyBookScaleTransformer2 implements ViewPager.PageTransformer {

    private HashMap<Integer, Rect> visibleRects = new HashMap<>();

    private int pageWidth = DimensionPixelUtil.dip2px(AppContext.getInstance(), 109);
    private int pageHeight = DimensionPixelUtil.dip2px(AppContext.getInstance(), 83);


    public HashMap<Integer, Rect> getVisibleRects() {
        return visibleRects;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        FrameLayout frameLayout = view.findViewById(R.id.fra_all);
        // Pages beyond ±1 keep this value, because the outer branches below are empty.
        float scale = 0.83f;
        if ((position < -1)) { // [-Infinity,-1)
            // This page is way off-screen to the left.
        } else if (position >= -1 && position < 0) { // [-1,0)
            // Position -0.5 gives 0.83 + 0.17 × 0.5 = 0.915, and position -1 gives exactly 0.83.
            scale = (float) (0.83f + (1 - 0.83) * (1 + position));
        } else if (position < 1 && position >= 0) { //[0,1)
            scale = (float) (1 - (1 - 0.83) * position);
        } else { // This page is way off-screen to the right

        }
        frameLayout.setScaleX(scale);
        frameLayout.setScaleY(scale);

        //需要向左偏移那一点点
        if (position < -1) { // [-Infinity,-1)
            // x is negative here, so both dip2px arguments flip sign compared with the right side.
            // Position -3 gives x = -2, and the translation is the negated sum of dip2px(-24) and
            // dip2px(10).
            float x=position+1;
            view.setTranslationX(-(DimensionPixelUtil.dip2px(AppContext.getInstance(),12*x)+DimensionPixelUtil.dip2px(AppContext.getInstance(),-5*x)));
        }else if (position >= -1 && position < 0) { // [-1,0)
            // Pages within one step of centre, including exactly 0 and the (0,1] range below, are
            // never shifted.
            view.setTranslationX(0);
        } else if (position == 0) {
            view.setTranslationX(0);
        } else if (position <= 1 && position > 0) { //(0,1]
            view.setTranslationX(0);
        } else if (position <= 2 && position > 1) {
            // Every branch from here on uses position - 1 with the same formula. Position 3 gives
            // x = 2, and the translation is the negated sum of dip2px(24) and dip2px(-10).
            float x=position-1;
            view.setTranslationX(-(DimensionPixelUtil.dip2px(AppContext.getInstance(),12*x)+DimensionPixelUtil.dip2px(AppContext.getInstance(),-5*x)));
        } else if (position <= 3 && position > 2) {
            float x=position-1;
            view.setTranslationX(-(DimensionPixelUtil.dip2px(AppContext.getInstance(),12*x)+DimensionPixelUtil.dip2px(AppContext.getInstance(),-5*x)));
        } else if (position <= 4 && position > 3) {
            float x=position-1;
            view.setTranslationX(-(DimensionPixelUtil.dip2px(AppContext.getInstance(),12*x)+DimensionPixelUtil.dip2px(AppContext.getInstance(),-5*x)));
        } else if (position > 4) {
            float x=position-1;
            view.setTranslationX(-(DimensionPixelUtil.dip2px(AppContext.getInstance(),12*x)+DimensionPixelUtil.dip2px(AppContext.getInstance(),-5*x)));
        }
        // Records whole positions from -3 to 3, so the map holds at most seven entries.
        if (position == -3 || position == -2 || position == -1 || position == 0 || position == 1 || position == 2 || position == 3) {
            final View finalView = frameLayout;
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
