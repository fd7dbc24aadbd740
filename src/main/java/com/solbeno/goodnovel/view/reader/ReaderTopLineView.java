package com.solbeno.goodnovel.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin divider line placed at the top of a reader page block; 1dp high, in a faint grey.
 */
public class ReaderTopLineView extends View {

    public ReaderTopLineView(Context context) {
        this(context, null);
    }

    public ReaderTopLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x1A000000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
