/*
 * Splits a vertical drag between the panel and its content. onInterceptTouchEvent watches moves
 * and takes the gesture only once it goes down by more than the touch slop while no descendant can
 * scroll up. onTouchEvent then moves the panel with translationY and settles it on release. downY
 * is shared by both methods and held in raw screen coordinates, so it stays valid while the panel
 * itself moves.
 */
package com.solbeno.goodnovel.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Panel that can be swiped down to close: while swiping is enabled, a downward drag that starts
 * with the content at its top moves the panel; released past a third of its height it reports
 * onSwipeBack, otherwise it springs back.
 */
public class SwipeBackLayout extends FrameLayout {

    public interface SwipeBackListener {
        void onSwipeBack();
    }

    private boolean swipeEnabled = true;
    private SwipeBackListener swipeBackListener;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setSwipeBackListener(SwipeBackListener listener) {
        swipeBackListener = listener;
    }

    private boolean childCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            if (canScrollUp(getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the whole subtree, so a list nested deep inside still blocks the swipe until it
     * reaches its top.
     */
    private static boolean canScrollUp(android.view.View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move counts: with a slop of 24px, a finger 30px below downY
                // starts the drag, while the same move over a list not at its top stays with the
                // list.
                if (ev.getRawY() - downY > touchSlop && !childCanScrollUp()) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            // Disabled swiping leaves touches to FrameLayout's default handling.
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0, so moving the finger back above the start point cannot lift the
                // panel above its resting place.
                setTranslationY(Math.max(0, ev.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A 900px panel closes only when it is dragged past 300px; without a listener it
                // always springs back. The translation is reset before the callback, so the panel
                // is back in place when onSwipeBack runs.
                if (getTranslationY() > getHeight() / 3f && swipeBackListener != null) {
                    setTranslationY(0);
                    swipeBackListener.onSwipeBack();
                } else {
                    animate().translationY(0).setDuration(200).start();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
