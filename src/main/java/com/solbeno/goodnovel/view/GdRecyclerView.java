/*
 * A RecyclerView that intercepts a touch stream only after the tracked pointer has moved past the
 * touch slop along an axis the layout manager can scroll. onInterceptTouchEvent records one
 * pointer's starting point on down and moves the tracking to another pointer when that one lifts.
 * On move it compares the travel against mTouchSlop, which only setScrollingTouchSlop assigns.
 * Once the list is already dragging, the decision goes back to the superclass.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GdRecyclerView extends RecyclerView {
    private static final int INVALID_POINTER = -1;
    /**
     * This is the id of the pointer whose travel is measured; it holds INVALID_POINTER until the
     * first down.
     */
    private int mScrollPointerId = INVALID_POINTER;
    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mTouchSlop;

    public GdRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GdRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GdRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the int cast rounds positive coordinates to the nearest pixel,
                // so 12.6 becomes 13.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            }
            case MotionEventCompat.ACTION_POINTER_DOWN: {
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            }
            case MotionEventCompat.ACTION_POINTER_UP: {
                if (MotionEventCompat.getPointerId(e, actionIndex) == mScrollPointerId) {
                    // When the tracked pointer lifts, tracking moves to index 1 if it was index 0,
                    // otherwise to index 0, and the origin restarts at that pointer.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    mScrollPointerId = MotionEventCompat.getPointerId(e, newIndex);
                    mInitialTouchX = (int) (MotionEventCompat.getX(e, newIndex) + 0.5f);
                    mInitialTouchY = (int) (MotionEventCompat.getY(e, newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(e);
            }
            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                // If the tracked pointer is not in this event, the gesture is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    boolean startScroll = false;
                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    // With a vertical-only layout manager and a slop of 8, dx 20 and dy 5 fail
                    // both tests (no horizontal scroll, and dy is not over 8), so the event goes
                    // on to the child. dx 5 and dy 12 would pass the vertical test.
                    if (canScrollHorizontally && Math.abs(dx) > mTouchSlop
                            && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > mTouchSlop
                            && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }
                    // Even when the slop is passed, the superclass must also agree to intercept.
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Slop constants other than these two leave mTouchSlop unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
        }
    }
}
