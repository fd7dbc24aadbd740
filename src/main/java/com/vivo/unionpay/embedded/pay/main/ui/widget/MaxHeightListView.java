/*
 * A ListView that never measures taller than a pixel cap set through setMaxHeight. Until a cap is
 * set the field holds -1 and measuring is unchanged.
 */
package com.vivo.unionpay.embedded.pay.main.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MaxHeightListView extends ListView {
    private int maxHeight;

    public MaxHeightListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.maxHeight = -1;
    }

    public MaxHeightListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.maxHeight = -1;
    }

    public MaxHeightListView(Context context) {
        super(context);
        this.maxHeight = -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // -1 means no height limit
        if (this.maxHeight != -1 && size > this.maxHeight) {
            // Only the size is lowered and the parent's mode is kept, e.g. AT_MOST 1500 with an
            // 852 cap becomes AT_MOST 852. A size already within the cap passes through untouched.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int px) {
        this.maxHeight = px;
    }
}
