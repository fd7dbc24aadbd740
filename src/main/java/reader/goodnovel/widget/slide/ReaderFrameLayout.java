/*
 * Turns raw touch events into nested-scroll calls so that an enclosing nested-scrolling parent can
 * move with the finger. onTouchEvent first passes each event to a TouchHelper when one is set,
 * then processNestedScroll does the work. It starts a nested scroll on both axes at ACTION_DOWN
 * and offers each ACTION_MOVE delta to the parent as a pre-scroll. Once past the touch slop it
 * also offers the delta as unconsumed scroll, and at ACTION_UP it offers a fling if the velocity
 * is high enough. The last touch point, the accumulated nested offsets and the velocity tracker
 * persist between calls, so events must arrive in the usual DOWN, MOVE, then UP or CANCEL order.
 */
package reader.goodnovel.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import reader.goodnovel.widget.guesture.TouchHelper;

/**
 * Description: 自定义ViewGroup实现支持多种嵌套滑动的效果
 */
public class ReaderFrameLayout extends FrameLayout implements NestedScrollingChild {
    /**
     * Value of mActivePointerId when no pointer is tracked; findPointerIndex returns -1 for it, so
     * ACTION_MOVE does nothing until a DOWN sets a real id.
     */
    private static final int INVALID_POINTER = -1;
    private NestedScrollingChildHelper childHelper ;
    private int mLastMotionX;
    private int mLastMotionY;
    private int mMaximumVelocity;
    private int mMinimumVelocity;
    /**
     * Running total of how far nested scrolling has moved this view in its window during the
     * current gesture. It is reset at ACTION_DOWN and added to the copy of each event fed to the
     * velocity tracker, so velocity is measured in window terms rather than in coordinates that
     * shift as the parent moves.
     */
    private int mNestedXOffset;
    private int mNestedYOffset;
    private int mTouchSlop;
    /**
     * Created lazily at the start of processNestedScroll and recycled by endDrag, so it is null
     * between gestures.
     */
    private VelocityTracker mVelocityTracker = null;
    /**
     * Becomes true once a move exceeds the touch slop; until then deltas are only offered as
     * pre-scroll.
     */
    private boolean mIsBeingDragged = false;

    private TouchHelper touchHelper;

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    /**
     * Reused out-arrays for the helper: mScrollOffset receives the window shift from each
     * dispatch, and mScrollConsumed receives the part the parent consumed.
     */
    private final int[] mScrollOffset ;
    private final int[] mScrollConsumed;
    private int mActivePointerId;

    public ReaderFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReaderFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mScrollOffset = new int[2];
        mScrollConsumed = new int[2];
        mActivePointerId = INVALID_POINTER;
        initView(context);
    }

    /**
     * Shared end of a gesture for ACTION_UP and ACTION_CANCEL: clears the drag flag, releases the
     * tracker and ends the nested scroll.
     */
    private void endDrag() {
        mIsBeingDragged = false;
        recycleVelocityTracker();
        stopNestedScroll();
    }

    private void initVelocityTrackerIfNotExists() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }
    private void initView(Context context) {
        // The helper must exist before the next line, because setNestedScrollingEnabled delegates
        // to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private boolean processNestedScroll(MotionEvent ev) {
        initVelocityTrackerIfNotExists();
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedXOffset = 0;
            mNestedYOffset = 0;
        }
        // The copy is shifted, so the event passed in stays unchanged for the rest of dispatch;
        // the copy is recycled at the end.
        MotionEvent motionEvent = MotionEvent.obtain(ev);
        motionEvent.offsetLocation(mNestedXOffset, mNestedYOffset);
        int dx;
        int dy;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = (int) ev.getX();
                mLastMotionY = (int) ev.getY();
                mActivePointerId = ev.getPointerId(0);
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL | ViewCompat.SCROLL_AXIS_HORIZONTAL);
                break;
            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = ev.findPointerIndex(mActivePointerId);
                if (activePointerIndex == -1) {
                    break;
                }
                final int x = (int) ev.getX(activePointerIndex);
                final int y = (int) ev.getY(activePointerIndex);
                // Deltas are positive when the finger moves left or up. For example, last y 500
                // and now 470 gives dy = 30.
                dx = mLastMotionX - x;
                dy = mLastMotionY - y;
                // 分发给自己的父容器
                if (dispatchNestedPreScroll(dx, dy, mScrollConsumed, mScrollOffset)) {
                    // Only what the parent left over continues. When the parent is SlideLayout,
                    // which consumes the whole delta for targets that are not RecyclerViews, dx
                    // and dy drop to zero here.
                    dx -= mScrollConsumed[0];
                    dy -= mScrollConsumed[1];
                    mNestedXOffset += mScrollOffset[0];
                    mNestedYOffset += mScrollOffset[1];
                }
                // On the first move past the slop, the slop is taken off each axis so the view
                // does not jump. With slop 16, dy 40 becomes 24 and dx 10 becomes 0.
                if (!mIsBeingDragged && (Math.abs(dy) > mTouchSlop || Math.abs(dx) > mTouchSlop)) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        // Keeps ancestors from intercepting the rest of this gesture.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    mIsBeingDragged = true;
                    if (Math.abs(dx) <= mTouchSlop) {
                        dx = 0;
                    } else if (dx > 0) {
                        dx -= mTouchSlop;
                    } else {
                        dx += mTouchSlop;
                    }
                    if (Math.abs(dy) <= mTouchSlop) {
                        dy = 0;
                    } else if (dy > 0) {
                        dy -= mTouchSlop;
                    } else {
                        dy += mTouchSlop;
                    }
                }
                if (mIsBeingDragged) {
                    // The next delta is measured from the current finger position, less the window
                    // shift reported by the pre-scroll, so movement of the view itself is not
                    // counted as finger motion.
                    mLastMotionX = x - mScrollOffset[0];
                    mLastMotionY = y - mScrollOffset[1];
                    mScrollConsumed[0] = 0;
                    mScrollConsumed[1] = 0;
                    // 将未消耗的距离发送给父容器
                    childHelper.dispatchNestedScroll(0, 0, dx, dy, mScrollOffset);
                    mLastMotionX -= mScrollOffset[0];
                    mLastMotionY -= mScrollOffset[1];
                    mNestedXOffset += mScrollOffset[0];
                    mNestedYOffset += mScrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = mVelocityTracker;
                // 1000 gives pixels per second, capped at the device's maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                final int initialXVelocity = (int) velocityTracker.getXVelocity(mActivePointerId);
                final int initialYVelocity = (int) velocityTracker.getYVelocity(mActivePointerId);
                if (Math.abs(initialYVelocity) > mMinimumVelocity || Math.abs(initialXVelocity) > mMinimumVelocity) {
                    // Velocities are negated to match the sign of dx and dy, which are positive
                    // when the finger moves left or up. The fling is dispatched only if no parent
                    // claims the pre-fling.
                    if (!dispatchNestedPreFling(-initialXVelocity, -initialYVelocity)) {
                        childHelper.dispatchNestedFling(-initialXVelocity, -initialYVelocity, true);
                    }
                }
                mActivePointerId = INVALID_POINTER;
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
        }
        // At ACTION_UP and ACTION_CANCEL, endDrag has already recycled the tracker, so the final
        // event is not added.
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(motionEvent);
        }
        motionEvent.recycle();
        // Always true, so this view keeps receiving the gesture after ACTION_DOWN.
        return true;
    }
    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * The helper's result is ignored; nested scrolling still decides the return value.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (touchHelper != null) {
            touchHelper.onTouchEvent(event);
        }

        return processNestedScroll(event);
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }
}
