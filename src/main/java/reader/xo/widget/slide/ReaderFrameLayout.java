/*
 * Turns a raw touch stream into nested-scroll events for an enclosing nested-scroll parent,
 * without scrolling anything itself. On down it starts a nested scroll. Each move is offered to
 * the parent before and after the drag threshold, and on up a fling is offered if the velocity is
 * high enough. A velocity tracker, the last touch point and the accumulated window offsets are
 * shared across the events of one gesture and reset by endDrag on up or cancel.
 */
package reader.xo.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import reader.xo.widget.guesture.TouchHelper;

public class ReaderFrameLayout extends FrameLayout implements NestedScrollingChild{

    private TouchHelper touchHelper;

    private NestedScrollingChildHelper childHelper;

    public ReaderFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Reached from both constructors, since the one-argument form delegates to the two-argument
     * one. The child helper must exist before setNestedScrollingEnabled, which delegates to it.
     */
    private void initView(Context context) {
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        
        // Touch slop and fling limits come from the platform configuration, scaled for the screen
        // density.
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ReaderFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * 是否启用嵌套滑动
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * 开始嵌套滑动
     */
    @Override
    public boolean startNestedScroll(int axes) {
        // The helper looks for an ancestor that accepts these axes and returns false if none does.
        return childHelper.startNestedScroll(axes);
    }

    /**
     * 停止嵌套滑动
     */
    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }


    /**
     * 分发嵌套预滑动事件
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    /**
     * 分发快速滑动前的事件
     */
    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touchHelper != null){
            touchHelper.onTouchEvent(event);
        }

        // processNestedScroll always returns true, so this view claims every gesture from
        // ACTION_DOWN on and keeps receiving its moves.
        return processNestedScroll(event);
    }

    private VelocityTracker mVelocityTracker = null;
    private boolean mIsBeingDragged = false;

    private int mMaximumVelocity;
    private int mMinimumVelocity;
    private int mTouchSlop;

    // 上一次记录的触摸坐标
    private int mLastMotionY;
    private int mLastMotionX;

    /**
     * Out-arrays filled by the helper: mScrollOffset holds how far this view moved in its window
     * during a dispatch, and mScrollConsumed holds how much of a pre-scroll the parent took.
     */
    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];
    private int mActivePointerId = INVALID_POINTER;
    /**
     * Total window movement during the current gesture, used to shift the events fed to the
     * velocity tracker so velocities are measured in a steady frame.
     */
    private int mNestedYOffset;
    private int mNestedXOffset;

    private static final int INVALID_POINTER = -1;

    /**
     * Shared by up and cancel: clears the drag flag, releases the tracker (recreated on the next
     * event) and ends the nested scroll.
     */
    private void endDrag() {
        mIsBeingDragged = false;
        recycleVelocityTracker();

        stopNestedScroll();
    }
    private boolean processNestedScroll(MotionEvent ev) {
        initVelocityTrackerIfNotExists();
        final int action = ev.getActionMasked();
        // 在onTouchEvent接收到ACTION_DOWN事件时，都初始化
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedXOffset = 0;
            mNestedYOffset = 0;
        }
        // The shifted copy goes only to the velocity tracker; deltas are still computed from the
        // raw event.
        final MotionEvent vtev = MotionEvent.obtain(ev);
        vtev.offsetLocation(mNestedXOffset, mNestedYOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mLastMotionX = (int) ev.getX();
                mLastMotionY = (int) ev.getY();
                mActivePointerId = ev.getPointerId(0);
                // Both axes are requested, so a parent that accepts either axis can take part.
                startNestedScroll(View.SCROLL_AXIS_VERTICAL |View.SCROLL_AXIS_HORIZONTAL);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(mActivePointerId);
                // If the tracked pointer is absent from this event, the move is ignored.
                if (activePointerIndex == -1) {
                    break;
                }

                final int x = (int) ev.getX(activePointerIndex);
                final int y = (int) ev.getY(activePointerIndex);
                // Previous minus current, so the deltas are positive when the finger moves up or
                // left.
                int deltaX = mLastMotionX - x;
                int deltaY = mLastMotionY - y;
                // NestedPreScroll：scroll前将移动量告知parent，parent可以优先消耗这部分距离
                if (dispatchNestedPreScroll(deltaX, deltaY, mScrollConsumed, mScrollOffset)) {
                    // Only the part the parent did not consume goes on; the offsets add up how far
                    // the parent moved this view.
                    deltaX -= mScrollConsumed[0];
                    deltaY -= mScrollConsumed[1];
                    mNestedXOffset += mScrollOffset[0];
                    mNestedYOffset += mScrollOffset[1];
                }

                // The drag starts once either axis passes the slop, and the parent is asked not to
                // intercept the rest of the gesture. On that first move the slop is taken off each
                // axis: with slop 8, deltaX 20 and deltaY -5 become 12 and 0, so the motion does
                // not jump by the slop distance.
                if (!mIsBeingDragged && (Math.abs(deltaY) > mTouchSlop || Math.abs(deltaX) > mTouchSlop)) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    mIsBeingDragged = true;
                    if (Math.abs(deltaX) <= mTouchSlop) {
                        deltaX = 0;
                    } else if (deltaX > 0) {
                        deltaX -= mTouchSlop;
                    } else {
                        deltaX += mTouchSlop;
                    }
                    if (Math.abs(deltaY) <= mTouchSlop) {
                        deltaY = 0;
                    } else if (deltaY > 0) {
                        deltaY -= mTouchSlop;
                    } else {
                        deltaY += mTouchSlop;
                    }
                }
                if (mIsBeingDragged) {
                    // Scroll to follow the motion event
                    mLastMotionX = x - mScrollOffset[0];
                    mLastMotionY = y - mScrollOffset[1];

                    mScrollConsumed[0] = 0;
                    mScrollConsumed[1] = 0;
                    // 自身不消耗距离，将剩余的滑动距离全部分发给parent
                    childHelper.dispatchNestedScroll(0, 0, deltaX, deltaY, mScrollOffset);
                    // A second correction covers any movement caused by the post-scroll dispatch.
                    mLastMotionX -= mScrollOffset[0];
                    mLastMotionY -= mScrollOffset[1];
                    mNestedXOffset += mScrollOffset[0];
                    mNestedYOffset += mScrollOffset[1];

                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;

            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = mVelocityTracker;
                // Velocity in pixels per second (units of 1000 ms), capped at the maximum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                final int initialXVelocity = (int) velocityTracker.getXVelocity(mActivePointerId);
                final int initialYVelocity = (int) velocityTracker.getYVelocity(mActivePointerId);
                // A fling is offered when either axis exceeds the minimum, negated to match the
                // delta sign. If the parent does not take it in the pre-fling, it is sent as a
                // fling with consumed set to true.
                if ((Math.abs(initialXVelocity) > mMinimumVelocity || Math.abs(initialYVelocity) > mMinimumVelocity)) {
                    if (!dispatchNestedPreFling(-initialXVelocity, -initialYVelocity)) {
                        childHelper.dispatchNestedFling(-initialXVelocity, -initialYVelocity, true);
                    }
                }
                // With the pointer id cleared, findPointerIndex returns -1, so later moves are
                // ignored until the next down.
                mActivePointerId = INVALID_POINTER;
                endDrag();
                break;
        }
        // After up or cancel the tracker has already been recycled and set to null, so those
        // events are not added.
        if (mVelocityTracker != null) {
            // 添加当前的滑动事件
            mVelocityTracker.addMovement(vtev);
        }
        // A copy obtained from the pool must be recycled back to it.
        vtev.recycle();
        return true;
    }

    private void initVelocityTrackerIfNotExists() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
