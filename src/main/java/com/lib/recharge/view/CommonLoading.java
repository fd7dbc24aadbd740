/*
 * A ProgressBar that always spins without showing progress. The one- and two-argument constructors
 * fill in the platform progressBarStyle, and every constructor ends by turning on indeterminate
 * mode.
 */
package com.lib.recharge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Indeterminate spinner shown while a payment page loads.
 */
public class CommonLoading extends ProgressBar {

    public CommonLoading(Context context) {
        this(context, null);
    }

    public CommonLoading(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public CommonLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
