/*
 * RecyclerView whose height is capped by a maxHeight layout attribute. With no attribute, or with
 * a value of zero or less, it measures normally. Only the constructors that take attributes read
 * the cap.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.unionpay.embedded.pay.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The current value, 0, is the default. match_parent and wrap_content come back as -1 and
        // -2, so the cap stays off.
        this.maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, this.maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MIN_VALUE is the AT_MOST mode bit. With a maxHeight of 600 px, for example, the
        // list is at most 600 px tall, or less if its items need less. The parent's own height
        // spec is replaced, not combined.
        if (this.maxHeight > 0)
            heightSpec = View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE);
        super.onMeasure(widthSpec, heightSpec);
    }
}
