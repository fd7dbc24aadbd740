/*
 * Switches a text view between a line limit and unlimited lines. The expand state, read from
 * attributes or set in code, becomes a setMaxLines call in applyState, and ellipsizing at the end
 * marks the cut text while shrunk.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solbeno.goodnovel.R;

/**
 * Text that is shown shrunk to maxLinesOnShrink lines (ending in an ellipsis) or expanded in full.
 * Expand state 0 is shrunk, 1 expanded; a tap toggles it when toggling is enabled.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private int maxLinesOnShrink = 3;
    private boolean enableToggle = true;
    private int expandState = STATE_SHRINK;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes the defaults stay: 3 lines, toggling on, shrunk.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            maxLinesOnShrink = a.getInteger(R.styleable.ExpandableTextView_etv_MaxLinesOnShrink, maxLinesOnShrink);
            enableToggle = a.getBoolean(R.styleable.ExpandableTextView_etv_EnableToggle, enableToggle);
            expandState = a.getInteger(R.styleable.ExpandableTextView_etv_InitState, expandState);
            a.recycle();
        }
        setEllipsize(TextUtils.TruncateAt.END);
        applyState();
        // A view has one click listener, so setting another one from outside replaces this toggle.
        // Any state other than STATE_SHRINK toggles to shrunk.
        setOnClickListener(v -> {
            if (enableToggle) {
                setExpandState(expandState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK);
            }
        });
    }

    public int getExpandState() {
        return expandState;
    }

    public void setExpandState(int expandState) {
        this.expandState = expandState;
        applyState();
    }

    private void applyState() {
        // Any value other than STATE_EXPAND, not only STATE_SHRINK, applies the shrink limit.
        setMaxLines(expandState == STATE_EXPAND ? Integer.MAX_VALUE : maxLinesOnShrink);
    }
}
