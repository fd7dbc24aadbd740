package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flow layout for tag chips (genre and tag labels): the chips carry no margins of their own, so
 * rows and chips are spaced 8dp apart here.
 */
public class TipFlowLayout extends FlowLayout {

    public TipFlowLayout(Context context) {
        this(context, null);
    }

    public TipFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int spacing = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        horizontalSpacing = spacing;
        verticalSpacing = spacing;
    }

    /**
     * Shows at most this many rows of chips (1 or 2 in the reader's end pages).
     */
    public void setLineMode(int lines) {
        maxLines = lines > 0 ? lines : Integer.MAX_VALUE;
        requestLayout();
    }

    public void setlineMode(int lines) {
        setLineMode(lines);
    }
}
