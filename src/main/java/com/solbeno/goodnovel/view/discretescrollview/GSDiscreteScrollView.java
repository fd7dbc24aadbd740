/*
 * A RecyclerView that moves through items one at a time via a DiscreteScrollLayoutManager, which
 * init builds from XML attributes, and that shares horizontal drags with an enclosing ViewPager2.
 * dispatchTouchEvent and onInterceptTouchEvent track an active pointer and its last position in
 * shared fields, and pass a move on only once it passes touchSlop along an axis the layout manager
 * can scroll. On a down event the nearest ViewPager2 ancestor is found and its input disabled
 * while this list can still scroll; it is re-enabled on up or cancel. fling either hands a boosted
 * velocity to the layout manager or settles back onto the current item, and most setters write
 * straight into layout manager fields.
 */
package com.solbeno.goodnovel.view.discretescrollview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import ao.DelayedRunnable;
import com.solbeno.goodnovel.R;
import cw.GestureDownUpListener;
import cw.OnItemChangedListener;
import ew.ItemTransformer;

import java.util.ArrayList;

public class GSDiscreteScrollView extends RecyclerView {
    /**
     * Stored as an ordinal because init and setLayoutManagerLeftSize use it as an index into
     * DSVOrientation.values().
     */
    public static final int DEFAULT_ORIENTATION = DSVOrientation.HORIZONTAL.ordinal();

    /**
     * Kept typed so setters can reach the manager's fields without casting;
     * setLayoutManagerLeftSize replaces it with a new instance.
     */
    public DiscreteScrollLayoutManager layoutManager;
    /**
     * Found lazily on the first ACTION_DOWN and stays null when no ViewPager2 ancestor exists, so
     * every use is null-checked.
     */
    public ViewPager2 parentViewPager;

    public ArrayList scrollListeners;
    /**
     * Entries are cast to OnItemChangedListener in notifyCurrentItemChanged, so an object of
     * another type would throw ClassCastException there.
     */
    public ArrayList itemChangedListeners;

    public boolean overScrollEnabled;
    /**
     * Posted by notifyCurrentItemChanged to retry when the current item's view is not attached
     * yet.
     */
    public final DelayedRunnable pendingNotifier = new DelayedRunnable(this, 16);
    /**
     * Until the first down event this is INVALID_POINTER_ID, so findPointerIndex returns a
     * negative index and MOVE events are dropped.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Coordinates are rounded by adding 0.5 before the int cast, e.g. 12.6 becomes 13.
     */
    public int lastTouchX;
    public int lastTouchY;
    /**
     * Set only in setScrollingTouchSlop; the tests use a strict greater-than, so a move of exactly
     * touchSlop pixels does not start a scroll.
     */
    public int touchSlop;
    /**
     * X at ACTION_DOWN, so drag direction for the parent ViewPager2 is judged from where the
     * gesture began, not from the previous event.
     */
    public int downTouchX = 0;

    public GSDiscreteScrollView(Context context) {
        super(context);
        init(null);
    }

    public GSDiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GSDiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Climbs while the parent is a View, stopping at the first ViewPager2 or at the root, where
     * the result is null.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        while (!(parent instanceof ViewPager2) && parent instanceof View) {
            parent = parent.getParent();
        }
        return parent instanceof ViewPager2 ? (ViewPager2) parent : null;
    }

    @Nullable
    public final ViewHolder getViewHolderByPosition(int position) {
        // Yields null for positions whose view is not currently attached.
        View view = layoutManager.findViewByPosition(position);
        return view == null ? null : getChildViewHolder(view);
    }

    /**
     * Creates the listener lists and the layout manager, so the constructors call it before any
     * other method can run.
     */
    public final void init(AttributeSet attrs) {
        scrollListeners = new ArrayList<>();
        itemChangedListeners = new ArrayList<>();

        int orientation = DEFAULT_ORIENTATION;
        int leftSize = 0;
        // With no attributes the defaults stand: horizontal orientation and a left size of 0.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DiscreteScrollView);
            orientation = a.getInt(R.styleable.DiscreteScrollView_dsv_orientation, orientation);
            leftSize = a.getDimensionPixelSize(R.styleable.DiscreteScrollView_dsv_leftSize, 0);
            a.recycle();
        }

        overScrollEnabled = getOverScrollMode() != View.OVER_SCROLL_NEVER;

        // The orientation attribute indexes DSVOrientation.values(), so an out-of-range value
        // throws ArrayIndexOutOfBoundsException.
        layoutManager = new DiscreteScrollLayoutManager(getContext(), new ItemPositionListener(this, 1), DSVOrientation.values()[orientation], leftSize);
        setLayoutManager(layoutManager);
    }

    public final void notifyCurrentItemChanged() {
        // Removing first means repeated calls leave at most one retry queued.
        removeCallbacks(pendingNotifier);
        if (!itemChangedListeners.isEmpty()) {
            int position = layoutManager.currentPosition;
            ViewHolder vh = getViewHolderByPosition(position);
            if (vh == null) {
                //child is not laid out yet, try again later
                post(pendingNotifier);
                return;
            }
            for (Object listener : itemChangedListeners) {
                ((OnItemChangedListener) listener).onItemChanged(vh, position);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        // Handles the parent ViewPager2 and the touch-slop gate itself before letting RecyclerView
        // see the event.
        int action = e.getActionMasked();
        int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex((activePointerId));
                if (index < 0) {
                    return false;
                } else {
                    // Uses the first pointer against downTouchX for the parent decision; the slop
                    // test below uses the active pointer instead.
                    int newX = (int) (e.getX() + 0.5F);
                    int dX = newX - downTouchX;
                    // Example: a left drag gives dX = -30; if the list can still scroll toward its
                    // end the parent stays disabled, but at the last item it is re-enabled so the
                    // ViewPager2 takes the swipe.
                    if ((dX < 0 && canScrollHorizontally(1)) ||
                            (dX > 0 && canScrollHorizontally(-1)) ||
                            dX == 0) {
                        if (parentViewPager != null) {
                            parentViewPager.setUserInputEnabled(false);
                        }
                    } else {
                        if (parentViewPager != null) {
                            parentViewPager.setUserInputEnabled(true);
                        }
                    }

                    int x = (int) (e.getX(index) + 0.5F);
                    int y = (int) (e.getY(index) + 0.5F);
                    int dx = x - lastTouchX;
                    int dy = y - lastTouchY;
                    // Before dragging starts the event reaches super only once the slop is passed;
                    // otherwise false is returned and the event goes no further.
                    if (getScrollState() != SCROLL_STATE_DRAGGING) {
                        boolean startScroll = false;
                        boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
                        boolean canScrollVertical = getLayoutManager().canScrollVertically();
                        // Example: touchSlop 8, dx 10, dy 4 on a horizontal list starts a scroll;
                        // dx 6 does not.
                        if (canScrollHorizontal && Math.abs(dx) > touchSlop &&
                                (Math.abs(dx) >= Math.abs(dy) || canScrollVertical)) {
                            startScroll = true;
                        }

                        if (canScrollVertical && Math.abs(dy) > touchSlop &&
                                (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontal)) {
                            startScroll = true;
                        }
                        return startScroll && super.dispatchTouchEvent(e);
                    }
                }
                // while dragging, fall through and re-enable the parent ViewPager2
            }
            //将viewpager设置为可返回true
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (parentViewPager != null) {
                    parentViewPager.setUserInputEnabled(true);
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Recorded before any scroll check so later MOVE events can compare against it.
                downTouchX = (int) (e.getX() + 0.5F);
                if (parentViewPager == null) {
                    parentViewPager = getParentViewPager();
                }

                //判断如果可以向左或向右滑则将viewpager设置为不能触发事件
                if (canScrollHorizontally(-1) || canScrollHorizontally(1)) {
                    if (parentViewPager != null) {
                        parentViewPager.setUserInputEnabled(false);
                    }
                }

                this.activePointerId = e.getPointerId(0);
                this.lastTouchX = (int) (e.getX() + 0.5F);
                this.lastTouchY = (int) (e.getY() + 0.5F);

                activePointerId = e.getPointerId(actionIndex);
                lastTouchX = (int) (e.getX(actionIndex) + 0.5F);
                lastTouchY = (int) (e.getY(actionIndex) + 0.5F);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A new finger becomes the active pointer, and deltas restart from its position.
                this.activePointerId = e.getPointerId(actionIndex);
                this.lastTouchX = (int) (e.getX(actionIndex) + 0.5F);
                this.lastTouchY = (int) (e.getY(actionIndex) + 0.5F);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // When the active finger lifts, tracking moves to index 0, or to index 1 if index
                // 0 was the one lifted.
                if (e.getPointerId(actionIndex) == activePointerId) {
                    int newIndex = actionIndex == 0 ? 1 : 0;
                    this.activePointerId = e.getPointerId(newIndex);
                    this.lastTouchX = (int) (e.getX(newIndex) + 0.5F);
                    this.lastTouchY = (int) (e.getY(newIndex) + 0.5F);
                }
                break;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public final boolean fling(int velocityX, int velocityY) {
        // A velocity toward a direction the scroll config blocks returns false with no fling and
        // no settle.
        Direction direction = Direction.fromDelta(layoutManager.orientationHelper.computeScrollDelta(velocityX, velocityY));
        if (layoutManager.scrollConfig.isScrollBlocked(direction))
            return false;
        boolean isFling = super.fling(velocityX, velocityY);
        if (isFling) {
            // Only the horizontal velocity is boosted, e.g. 1000 becomes 1800 after truncation;
            // velocityY passes unchanged.
            layoutManager.onFling((int) (velocityX*1.8), velocityY);
        } else {
            // settle back onto the current item
            layoutManager.pendingScroll = -layoutManager.scrolled;
            if (layoutManager.pendingScroll != 0) {
                layoutManager.startSmoothPendingScroll();
            }
        }
        return isFling;
    }

    public int getCurrentItem() {
        return layoutManager.currentPosition;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // Repeats the slop test from dispatchTouchEvent but leaves the parent ViewPager2 alone.
        int action = e.getActionMasked();
        int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex((activePointerId));
                if (index >= 0) {
                    int x = (int) (e.getX(index) + 0.5F);
                    int y = (int) (e.getY(index) + 0.5F);
                    int dx = x - lastTouchX;
                    int dy = y - lastTouchY;
                    if (getScrollState() != SCROLL_STATE_DRAGGING) {
                        boolean startScroll = false;
                        boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
                        boolean canScrollVertical = getLayoutManager().canScrollVertically();
                        if (canScrollHorizontal && Math.abs(dx) > touchSlop &&
                                (Math.abs(dx) >= Math.abs(dy) || canScrollVertical)) {
                            startScroll = true;
                        }

                        if (canScrollVertical && Math.abs(dy) > touchSlop &&
                                (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontal)) {
                            startScroll = true;
                        }
                        // Intercepts only once the slop is passed; while already dragging, the
                        // decision goes to super.
                        return startScroll && super.onInterceptTouchEvent(e);
                    }
                    return super.onInterceptTouchEvent(e);
                }
                return false;
            }

            case MotionEvent.ACTION_DOWN: {
                // A new gesture always starts tracking from pointer 0.
                this.activePointerId = e.getPointerId(0);
                this.lastTouchX = (int) (e.getX() + 0.5F);
                this.lastTouchY = (int) (e.getY() + 0.5F);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                this.activePointerId = e.getPointerId(actionIndex);
                this.lastTouchX = (int) (e.getX(actionIndex) + 0.5F);
                this.lastTouchY = (int) (e.getY(actionIndex) + 0.5F);
                break;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public final void scrollToPosition(int position) {
        // Read before super so the comparison sees the position before the jump; scrolling to the
        // current item sends no notification.
        int oldPosition = layoutManager.currentPosition;

        super.scrollToPosition(position);

        if (oldPosition != position)
            notifyCurrentItemChanged();
    }

    public void setClampTransformProgressAfter(@IntRange(from = 1) int itemCount) {
        // Rejects values below 1, then reapplies the transform so the new clamp shows without
        // waiting for a scroll.
        if (itemCount < 1)
            throw new IllegalArgumentException("must be >= 1");
        layoutManager.transformClampItemCount = itemCount;
        layoutManager.applyItemTransformToChildren();
    }

    public void setGestureDownUp(GestureDownUpListener gestureDownUpListener) {
    }

    public void setItemTransformer(ItemTransformer transformer) {
        layoutManager.itemTransformer = transformer;
    }

    public void setItemTransitionTimeMillis(@IntRange(from = 10) int timeMillis) {
        // The value is stored as given, with no runtime range check.
        layoutManager.itemTransitionTimeMillis = timeMillis;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // Any other manager type throws IllegalArgumentException; init and
        // setLayoutManagerLeftSize both pass through here.
        if (!(layout instanceof DiscreteScrollLayoutManager)) {
            throw new IllegalArgumentException(getContext().getString(R.string.dsv_ex_msg_dont_set_lm));
        }
        super.setLayoutManager(layout);
    }

    public void setLayoutManagerLeftSize(int layoutManagerLeftSize) {
        // The new manager uses the default orientation, and settings made on the old one, such as
        // the transformer or scroll config, are not copied, so set them again after this call.
        layoutManager = new DiscreteScrollLayoutManager(getContext(), new ItemPositionListener(this, 1), DSVOrientation.values()[DEFAULT_ORIENTATION], layoutManagerLeftSize);
        setLayoutManager(layoutManager);
    }

    public void setOffscreenItems(int offscreenItems) {
        layoutManager.offscreenItems = offscreenItems;
        // Example: scrollToChangeCurrent 300 and two offscreen items give 600 px laid out beyond
        // the visible area.
        layoutManager.extraLayoutSpace = layoutManager.scrollToChangeCurrent * offscreenItems;
        ((DiscreteScrollLayoutManager) layoutManager.recyclerViewProxy.layoutManager).requestLayout();
    }

    public void setOrientation(DSVOrientation orientation) {
        // Views are removed before the relayout so the children are placed again along the new
        // axis.
        layoutManager.orientationHelper = orientation.createHelper();
        ((DiscreteScrollLayoutManager) layoutManager.recyclerViewProxy.layoutManager).removeAllViews();
        ((DiscreteScrollLayoutManager) layoutManager.recyclerViewProxy.layoutManager).requestLayout();
    }

    public void setOverScrollEnabled(boolean overScrollEnabled) {
        this.overScrollEnabled = overScrollEnabled;
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setScrollConfig(@NonNull DSVScrollConfig scrollConfig) {
        layoutManager.scrollConfig = scrollConfig;
    }

    @Override
    public void setScrollingTouchSlop(final int slopConstant) {
        // Mirrors RecyclerView's slop into touchSlop for the local tests; any other constant
        // leaves touchSlop unchanged.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration viewConfig = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = viewConfig.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = viewConfig.getScaledPagingTouchSlop();
                break;
        }
    }

    public void setSlideOnFling(boolean slideOnFling) {
        layoutManager.slideOnFling = slideOnFling;
    }

    public void setSlideOnFlingThreshold(int slideOnFlingThreshold) {
        // Stored on the layout manager, which reads it when handling flings.
        layoutManager.flingThreshold = slideOnFlingThreshold;
    }
}
