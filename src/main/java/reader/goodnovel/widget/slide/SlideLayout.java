/*
 * Lays out three pages, before, current and after, edge to edge along one axis and slides them
 * together as a nested-scrolling parent. Deltas from a nested child move a damped, capped offset
 * in onNestedPreScroll. When the child stops, startAutoScroll animates either a full page turn or
 * a spring back. computeScroll copies the Scroller position into the offset each frame, and
 * finishAutoScroll rotates the holders and reports the turn. The offsets and isScrolling are
 * shared by these steps, and onLayout reads the offsets on every pass.
 */
package reader.goodnovel.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.k;
import b.a.a_2;

import reader.goodnovel.widget.guesture.TouchHelper;

public class SlideLayout extends ViewGroup implements NestedScrollingParent {
    /**
     * slideOrientation starts vertical, and nothing here changes it.
     */
    public static final int SLIDE_VERTICAL = 0;
    public static final int SLIDE_HORIZONTAL = 1;
    private Scroller mScroller;
    private SlideListener mListener;

    /**
     * Set in onSizeChanged. The drag cap is a third of the height or half the width, and the turn
     * threshold is a third of that cap. For h = 1800, the cap is 600 and the threshold 200.
     */
    private int mWidth;
    private int mHeight;
    private int slideMaxWidth;
    private int slideMinWidth;
    private int slideMaxHeight;
    private int slideMinHeight;

    /**
     * The three holders created in initView are reused; finishAutoScroll only swaps their roles.
     */
    private SlideViewHolder currentHolder;

    private SlideViewHolder afterHolder;

    private SlideViewHolder beforeHolder;

    /**
     * True from scroll() until computeScroll sees the Scroller finish and calls finishAutoScroll.
     */
    private boolean isScrolling = false;

    /**
     * Positive values move the pages down or right, revealing the before page; negative values
     * reveal the after page.
     */
    private int horizontalOffset = 0;
    private int verticalOffset = 0;
    private int slideOrientation = SLIDE_VERTICAL;
    private final float DAMPING_FACTOR = 0.4f;

    private static final int MIN_ANIM_TIME = 100;
    private static final int ADD_ANIM_TIME = 300;

    /**
     * Ease-out curve (t-1)^5 + 1; at t = 0.5 it has already covered 0.96875 of the distance.
     */
    private Interpolator sInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * A positive final offset means the before page is fully shown. The before page becomes
     * current, the old current becomes after, and the old after is detached and reused as the new
     * before. A negative offset mirrors this. A zero offset after a spring back leaves the holders
     * unchanged.
     */
    private void finishAutoScroll() {
        a_2.a("自动滚动结束");
        isScrolling = false;
        int offset = slideOrientation == SLIDE_VERTICAL ? verticalOffset : horizontalOffset;
        if (offset > 0) {
            SlideViewHolder temp = afterHolder;
            afterHolder = currentHolder;
            currentHolder = beforeHolder;
            temp.detachView();
            beforeHolder = temp;
            verticalOffset = 0;
            horizontalOffset = 0;
            getSlideListener().onTurnBefore();
        } else if (offset < 0) {
            SlideViewHolder temp = beforeHolder;
            beforeHolder = currentHolder;
            currentHolder = afterHolder;
            temp.detachView();
            afterHolder = temp;
            verticalOffset = 0;
            horizontalOffset = 0;
            getSlideListener().onTurnAfter();
        }
        requestLayout();
    }

    /**
     * One TouchHelper is shared by all three holders; only a single tap reaches the listener,
     * along with the layout size.
     */
    private void initView(Context context) {
        mScroller = new Scroller(context, sInterpolator);
        TouchHelper touchHelper = new TouchHelper(this, new TouchListener() {
            @Override
            public void onFingerPress(MotionEvent event, int x, int y) {

            }

            @Override
            public void onFingerMove(MotionEvent event, int x, int y) {

            }

            @Override
            public void onFingerRelease(MotionEvent event, int x, int y) {

            }

            @Override
            public void onFingerSingleTap(MotionEvent event, int x, int y) {
                a_2.a("点击了：[" + x + "," + y + "]");
                getSlideListener().onSingleTap(mWidth, mHeight, x, y);
            }

            @Override
            public void onFingerLongPress(MotionEvent event, int x, int y) {

            }

            @Override
            public void onFingerMoveAfterLongPress(MotionEvent event, int x, int y) {

            }

            @Override
            public void onFingerReleaseAfterLongPress(MotionEvent event, int x, int y) {

            }
        });
        currentHolder = new SlideViewHolder(this, touchHelper);
        beforeHolder = new SlideViewHolder(this, touchHelper);
        afterHolder = new SlideViewHolder(this, touchHelper);
    }

    /**
     * Any running animation is aborted so the new one starts from current. Duration is 100 +
     * |desAdd| * 300 / max, so with max 1800 and desAdd 1200 it takes 300 ms.
     */
    private void scroll(int current, int desAdd, int max) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        isScrolling = true;
        int scrollTime = MIN_ANIM_TIME + (Math.abs(desAdd) * ADD_ANIM_TIME / (max));
        if (slideOrientation == SLIDE_VERTICAL) {
            mScroller.startScroll(0, current, 0, desAdd, scrollTime);
        } else {
            mScroller.startScroll(current, 0, desAdd, 0, scrollTime);
        }
        ViewCompat.postInvalidateOnAnimation(SlideLayout.this);
    }

    /**
     * The delta is subtracted after damping, and the compound assignment truncates to int. A
     * finger moving down 50 px (dy = -50) adds 20 to the offset, and the result is clamped to plus
     * or minus the drag cap.
     */
    private void setOffset(int dySource) {
        if (slideOrientation == SLIDE_VERTICAL) {
            int dy = dySource;
            verticalOffset -= (float) dy * DAMPING_FACTOR;
            verticalOffset = Math.min(slideMaxHeight, Math.max(-slideMaxHeight, verticalOffset));
        } else {
            int dx = dySource;
            horizontalOffset -= (float) dx * DAMPING_FACTOR;
            horizontalOffset = Math.min(slideMaxWidth, Math.max(-slideMaxWidth, horizontalOffset));
        }
    }

    /**
     * With height 1800 and threshold 200, an offset of 300 scrolls by 1500 to 1800 if a before
     * page is available, or calls onBeforeNoMore and returns to 0 if not. An offset of 150 springs
     * back to 0. The listener is asked to bind only when that holder is not already attached.
     */
    private void startAutoScroll() {
        int offset = slideOrientation == SLIDE_VERTICAL ? verticalOffset : horizontalOffset;
        int offsetMin = slideOrientation == SLIDE_VERTICAL ? slideMinHeight : slideMinWidth;
        int offsetMax = slideOrientation == SLIDE_VERTICAL ? mHeight : mWidth;
        if (offset > offsetMin) {
            if (beforeHolder.isAttached() || getSlideListener().bindDataBefore(beforeHolder)) {
                scroll(offset, offsetMax - offset, offsetMax);
            } else {
                getSlideListener().onBeforeNoMore();
                scroll(offset, 0 - offset, offsetMax);
            }
        } else if (offset < -offsetMin) {
            if (afterHolder.isAttached() || getSlideListener().bindDataAfter(afterHolder)) {
                scroll(offset, -offsetMax - offset, offsetMax);
            } else {
                getSlideListener().onAfterNoMore();
                scroll(offset, 0 - offset, offsetMax);
            }
        } else if (offset != 0) {
            scroll(offset, 0 - offset, offsetMax);
        }
    }

    public void bindCurrent(k doc) {
        currentHolder.bindData(doc);
    }

    @Override
    public void computeScroll() {
        // Both offsets are copied because the Scroller keeps the unused axis at 0; layout is
        // requested each frame so the pages follow.
        if (!mScroller.isFinished() && mScroller.computeScrollOffset()) {
            horizontalOffset = mScroller.getCurrX();
            verticalOffset = mScroller.getCurrY();
            ViewCompat.postInvalidateOnAnimation(this);
            requestLayout();
        } else if (isScrolling) {
            horizontalOffset = mScroller.getCurrX();
            verticalOffset = mScroller.getCurrY();
            finishAutoScroll();
        }
    }

    /**
     * Falls back to a no-op listener, so callers never get null; that listener refuses every bind,
     * so pages only spring back.
     */
    public SlideListener getSlideListener() {
        if (mListener == null) {
            mListener = new SimpleSlideListener();
        }
        return mListener;
    }

    public boolean isAfterAttached() {
        return afterHolder.isAttached();
    }

    public boolean isBeforeAttached() {
        return beforeHolder.isAttached();
    }

    /**
     * With height 1800 and offset 300, before spans -1500..300, current spans 300..2100 and after
     * spans 2100..3900.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childWidth = r - l;
        int childHeight = b - t;
        if (slideOrientation == SLIDE_VERTICAL) {
            beforeHolder.layout(0, -childHeight + verticalOffset, childWidth, verticalOffset);
            currentHolder.layout(0, 0 + verticalOffset, childWidth, childHeight + verticalOffset);
            afterHolder.layout(0, childHeight + verticalOffset, childWidth, 2 * childHeight + verticalOffset);
        } else {
            beforeHolder.layout(-childWidth + horizontalOffset, 0, horizontalOffset, childHeight);
            currentHolder.layout(0 + horizontalOffset, 0, childWidth + horizontalOffset, childHeight);
            afterHolder.layout(childWidth + horizontalOffset, 0, 2 * childWidth + horizontalOffset, childHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //首先算出自身的宽高
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        //把自身的宽高传递给头部，尾部以及中间布局
        //这里也可以采用LayoutParams.MATCH_PARENT方式，

        int childMeasureWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childMeasureHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        //循环用上面的2个绝对布局模式测量每个子View
        for (int i = 0, j = this.getChildCount(); i < j; ++i) {
            View localView = getChildAt(i);
            if (localView.getVisibility() != GONE) {
                localView.measure(childMeasureWidth, childMeasureHeight);
            }
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        if (slideOrientation == SLIDE_VERTICAL) {
            // A RecyclerView target keeps the delta while it can still scroll that way; only at
            // its edge does the layout take it. Other targets always give up all of it.
            if (target instanceof RecyclerView) {
                boolean canScroll = ((RecyclerView) target).canScrollVertically(dy);
                if (!canScroll) {
                    setOffset(dy);
                    // The full delta is reported as consumed even though the offset moves only 0.4
                    // of it, so the child scrolls nothing more.
                    consumed[1] = dy;
                    requestLayout();
                }
            } else {
                setOffset(dy);
                consumed[1] = dy;
                requestLayout();
            }
        } else {
            if (target instanceof RecyclerView) {
                boolean canScroll = ((RecyclerView) target).canScrollHorizontally(dx);
                if (!canScroll) {
                    setOffset(dx);
                    consumed[0] = dx;
                    requestLayout();
                }
            } else {
                setOffset(dx);
                consumed[0] = dx;
                requestLayout();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        slideMaxHeight = h / 3;
        slideMinHeight = slideMaxHeight / 3;
        mWidth = w;
        slideMaxWidth = w / 2;
        slideMinWidth = slideMaxWidth / 3;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        a_2.c("onStartNestedScroll axes:" + axes);
        return true;
    }

    @Override
    public void onStopNestedScroll(View target) {
        a_2.c("onStopNestedScroll verticalOffset:" + verticalOffset);
        // Any stop of the nested scroll, such as a finger release, triggers the
        // turn-or-spring-back decision.
        startAutoScroll();
    }

    public void setSlideListener(SlideListener listener) {
        mListener = listener;
    }

    /**
     * No-op fallback: both bind methods return false, so no page turn can complete.
     */
    class SimpleSlideListener implements SlideListener {

        @Override
        public boolean bindDataBefore(SlideViewHolder holder) {
            return false;
        }

        @Override
        public boolean bindDataAfter(SlideViewHolder holder) {
            return false;
        }

        @Override
        public void onSingleTap(int w, int h, int x, int y) {
        }

        @Override
        public void onTurnBefore() {

        }

        @Override
        public void onTurnAfter() {

        }

        @Override
        public void preLoadBefore(k doc) {

        }

        @Override
        public void preLoadAfter(k doc) {

        }

        @Override
        public void onBeforeNoMore() {

        }

        @Override
        public void onAfterNoMore() {

        }
    }
}
