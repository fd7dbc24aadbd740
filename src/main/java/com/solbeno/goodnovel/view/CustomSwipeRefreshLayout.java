/*
 * A SwipeRefreshLayout that leaves mostly horizontal drags to its children and never lets an
 * exception from its own touch handling escape.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private float mInitialDownY;
    private float mInitialDownX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 当横向滑动时，左右触摸手势不再拦截向child传递
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The down position is the origin for every later comparison in the gesture.
                mInitialDownY = ev.getY();
                mInitialDownX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final float yDiff = Math.abs(ev.getY() - mInitialDownY);
                final float xDiff = Math.abs(ev.getX() - mInitialDownX);
                // A down at (100, 100) and a move to (130, 110) give an xDiff of 30 over a yDiff
                // of 10, so the event is not intercepted and the child keeps it. A purely vertical
                // move falls through to the refresh logic.
                if (xDiff > 0 && xDiff > yDiff) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any exception from the superclass is swallowed, and the event is reported as consumed.
        try {
            return super.onTouchEvent(ev);
        } catch (Exception ignored) {
        }
        return true;
    }

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
