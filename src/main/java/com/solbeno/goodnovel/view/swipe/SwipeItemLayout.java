/*
 * Moves the menu into view by scrolling the row's own content with scrollX, which runs from 0
 * (closed) to the summed width of the visible menu children (open). onMeasure sizes the menu to
 * the content's height, and onLayout places all children side by side. The two touch methods turn
 * a horizontal drag into scrollX, and the OverScroller, stepped by computeScroll, animates the
 * snap on release.
 */
package com.solbeno.goodnovel.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * List row that reveals a menu by swiping left. The first child is the row content and fills the
 * width; the other children are the menu, laid out to its right. A swipe past half the menu
 * width opens it on release, otherwise it closes.
 */
public class SwipeItemLayout extends ViewGroup {

    private final OverScroller scroller;
    private final int touchSlop;
    private boolean swipeEnable = true;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Disabling also snaps an open menu shut, so a row cannot be left open with no way to drag
        // it closed.
        if (!swipeEnable) {
            close();
        }
    }

    /**
     * Hides the menu at once.
     */
    public void close() {
        // Stops any running snap first; otherwise computeScroll would keep moving the row after
        // the jump to 0.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    /**
     * Starts at 1 to skip the content child; GONE menu children add nothing, matching how onLayout
     * skips them.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content always gets exactly the row's width, which pushes every menu child fully
            // past the right edge.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED parent width lets a WRAP_CONTENT menu child take its natural width
            // and keeps an exact layout width as given; the height is forced to the content's, so
            // the buttons fill the row.
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    child.getLayoutParams().width), menuHeightSpec);
        }
        // With no children the height stays 0.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child starts where the previous one ended: content 1080px wide and two 200px
            // buttons are placed at 0, 1080 and 1280, which gives a menu width of 400.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A new touch stops a running snap, so the finger picks the row up where it is.
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly horizontal move past the slop is taken, so vertical scrolling
                // still reaches the parent list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    // Keeps a scrolling parent from taking the gesture back once the row owns it.
                    getParent().requestDisallowInterceptTouchEvent(true);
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
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the later move and up events coming here when no
                // child took the touch.
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Reached without the intercept path when no child consumes the touch, so the slop
                // check is repeated here.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left makes lastX minus x positive and raises scrollX; the
                    // clamp holds it within 0 to the menu width, which is 0 to 400 in the example
                    // above.
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), target)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int menuWidth = getMenuWidth();
                    // Snaps to the nearer end: with a 400px menu, scrollX 201 opens it fully and
                    // 200 closes it.
                    int end = getScrollX() > menuWidth / 2 ? menuWidth : 0;
                    scroller.startScroll(getScrollX(), 0, end - getScrollX(), 0, 200);
                    postInvalidateOnAnimation();
                    dragging = false;
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A touch that never became a drag still counts as a click of the row.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // Called on each redraw; every step posts another invalidate until the OverScroller
        // reports that the snap is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
