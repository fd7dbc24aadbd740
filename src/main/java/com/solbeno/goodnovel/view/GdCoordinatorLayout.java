/*
 * A CoordinatorLayout with no behaviour of its own: each constructor passes its arguments straight
 * to the matching CoordinatorLayout constructor, so layouts using it behave as with the base
 * class.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The app's CoordinatorLayout for collapsing headers in layouts.
 */
public class GdCoordinatorLayout extends CoordinatorLayout {

    public GdCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public GdCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GdCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
