/*
 * RecyclerView that can attach a custom fast scroller from XML attributes, offers shortcuts for
 * vertical list and grid layout managers, and refines when a touch becomes a scroll.
 * onInterceptTouchEvent tracks one active pointer and its start point across down, pointer-down
 * and pointer-up events. On move it only hands the event to the default interception once the drag
 * passes mTouchSlop along a direction the layout manager can scroll. setScrollingTouchSlop keeps
 * mTouchSlop in step with the slop chosen on the superclass.
 */
package com.solbeno.goodnovel.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.GnFastScroller2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

public class NRRecyclerView extends RecyclerView {

    private static final int INVALID_POINTER = -1;

    /**
     * Id of the pointer whose start point is held in mInitialTouchX and mInitialTouchY; -1 until
     * the first down.
     */
    private int mScrollPointerId = INVALID_POINTER;
    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mTouchSlop;

    private boolean enable;
    private boolean isNight;

    public NRRecyclerView(@NonNull Context context) {
        super(context);
        initView(context,null);
    }

    public NRRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NRRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The boolean at index 2 turns on the fast scroller and the one at index 0 picks the night
        // thumb; both default to false.
        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.RecyclerViewModel,0, 0);
        if (a != null) {
            enable = a.getBoolean(2, false);
            isNight = a.getBoolean(0,false);
            a.recycle();
        }
        if (enable) {
            Resources resources = getContext().getResources();
            // Only the vertical thumb follows the night flag; the horizontal thumb and both tracks
            // use the same drawables either way. Thumb drawables must be state-list drawables or
            // the casts fail.
            StateListDrawable verticalThumbDrawable = !isNight ?
                    (StateListDrawable) resources.getDrawable(R.drawable.thumb_drawable) :
                    (StateListDrawable) resources.getDrawable(R.drawable.thumb_drawable_night);
            Drawable verticalTrackDrawable = resources.getDrawable(R.drawable.line_drawable);
            StateListDrawable horizontalThumbDrawable = (StateListDrawable) resources.getDrawable(R.drawable.thumb_drawable);
            Drawable horizontalTrackDrawable = resources.getDrawable(R.drawable.line_drawable);
            initFastScroller(verticalThumbDrawable, verticalTrackDrawable, horizontalThumbDrawable, horizontalTrackDrawable);
        }
    }

    @SuppressLint("VisibleForTests")
    void initFastScroller(StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable,
                          StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable) {
        Resources resources = getContext().getResources();
        // Thickness, minimum range and margin come from dimension resources and are passed in that
        // order after the four drawables.
        new GnFastScroller2(this, verticalThumbDrawable, verticalTrackDrawable,
                horizontalThumbDrawable, horizontalTrackDrawable,
                resources.getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                resources.getDimensionPixelSize(R.dimen.fastscroll_minimum_range),
                resources.getDimensionPixelOffset(R.dimen.fastscroll_margin));
    }

    public void setLinearLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(manager);
    }

    /**
     * column must be at least 1, as GridLayoutManager requires a positive span count.
     */
    public void setGridLayout(int column) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), column);
        manager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(manager);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Coordinates are rounded to the nearest pixel by adding 0.5 before the int cast, e.g.
        // 12.6 becomes 13.
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A new finger takes over as the tracked pointer, and its position becomes the
                // start point.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEventCompat.ACTION_POINTER_UP:
                // If the tracked finger lifts, tracking moves to the pointer at index 1 or 0 and
                // restarts from its current position, so the next move does not see a jump.
                if (MotionEventCompat.getPointerId(e, actionIndex) == mScrollPointerId) {
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    mScrollPointerId = MotionEventCompat.getPointerId(e, newIndex);
                    mInitialTouchX = (int) (MotionEventCompat.getX(e, newIndex) + 0.5f);
                    mInitialTouchY = (int) (MotionEventCompat.getY(e, newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE:
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                // The tracked pointer is not in this event, so the event is not intercepted.
                if (index < 0) {
                    return false;
                }
                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                // Once a drag is running the default interception decides; the checks below only
                // gate the start of a drag.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    boolean startScroll = false;
                    // Needs a layout manager, e.g. from setLinearLayout or setGridLayout, before
                    // moves arrive.
                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();

                    // Each axis starts a scroll when it can scroll, its distance exceeds the slop,
                    // and it dominates the other axis or the manager scrolls both ways. For a
                    // vertical list with slop 8, dx 30 and dy 10, the vertical test fails because
                    // 10 < 30 and horizontal scrolling is off. The horizontal test fails because
                    // that axis cannot scroll, so false is returned and the sideways swipe stays
                    // with the children.
                    if (canScrollHorizontally && Math.abs(dx) > mTouchSlop &&
                            (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > mTouchSlop &&
                            (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            default:
                return super.onInterceptTouchEvent(e);
        }
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Any other constant leaves mTouchSlop unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
        }
    }
}
