/*
 * A NestedScrollView that passes its vertical scroll offset to one optional listener after each
 * scroll change; touch events go straight to the superclass.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class GNScrollView extends NestedScrollView {

    /** Told the vertical offset after every scroll change. */
    public interface ScrollListener {
        void onScrollYChanged(int scrollY);
    }

    /**
     * Holds one listener at a time; null turns reporting off.
     */
    public ScrollListener scrollListener;

    public GNScrollView(Context context) {
        this(context, null);
    }

    public GNScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GNScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // The superclass runs first, and the listener is then given getScrollY rather than the top
        // argument.
        super.onScrollChanged(left, top, oldLeft, oldTop);

        if (scrollListener != null) {
            scrollListener.onScrollYChanged(getScrollY());
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        ev.getAction();
        return super.onTouchEvent(ev);
    }
}
