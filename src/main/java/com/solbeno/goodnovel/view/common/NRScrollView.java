/*
 * ScrollView whose height can be capped by a maximum read from XML; onMeasure folds that cap into
 * the parent's height spec before normal measuring.
 */
package com.solbeno.goodnovel.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.solbeno.goodnovel.R;

public class NRScrollView extends ScrollView {

    /**
     * Height cap in pixels; 0 or less means no cap, as with the one-argument constructor.
     * match_parent or wrap_content from XML are read as negative values and also disable it.
     */
    private int mMaxHeight;

    public NRScrollView(Context context) {
        super(context);
    }

    public NRScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public NRScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NRScrollView);
        mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap is combined with the parent's height spec: the smaller limit wins, and an
        // exact height stays exact.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With a cap of 300px, an unspecified spec becomes at-most 300, at-most 500 becomes
        // at-most 300, and exactly 200 stays exactly 200.
        heightMeasureSpec = (mMaxHeight > 0) ? (heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(heightMeasureSpec), mMaxHeight), heightMode))
                : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
