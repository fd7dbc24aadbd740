package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SlideViewPager extends ViewPager {

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The drawing-order override below is only consulted while this flag is on.
        setChildrenDrawingOrderEnabled(true);
    }

    // Children from the current item onward are drawn in reverse, so the current page is drawn last (on top).
    @Override
    public final int getChildDrawingOrder(int childCount, int i) {
        int position = getCurrentItem();
        // With 4 children and current item 1, steps 1, 2, 3 draw children 3, 2, 1.
        if (i >= position) {
            return childCount - 1 - i + position;
        }
        return super.getChildDrawingOrder(childCount, i);
    }

    public SlideViewPager(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }
}
