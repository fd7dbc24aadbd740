/* Stand-in for the unserved library SmartRefreshLayout 1.x: only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content child with an optional header before it and footer after it. Pulling the
 * content past its start shows the header and, released past the trigger distance, refreshes;
 * pulling past its end shows the footer and loads more. Vertical here; SmartRefreshHorizontal
 * does the same sideways.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** Header/footer size when they give none of their own, in dp. */
    private static final int DEFAULT_SIZE_DP = 60;
    private static final int ANIM_DURATION = 250;

    protected boolean horizontal;

    private View contentView;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int headerSize;
    private int footerSize;
    private int initializedHeaderSize = -1;
    private int initializedFooterSize = -1;

    private float dragRate = 0.5f;
    private float headerTriggerRate = 1f;
    private float footerTriggerRate = 1f;
    private float headerMaxDragRate = 2.5f;
    private float footerMaxDragRate = 2.5f;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    /**
     * This stub stores the setting from setEnableOverScrollBounce but never reads it, so pulling
     * and releasing behave the same either way. The library uses it to let the content bounce past
     * its ends after a fling.
     */
    private boolean enableOverScrollBounce = true;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;

    /** Current pull: positive shows the header, negative the footer. */
    private int spinner;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downMain;
    private float downCross;
    private float dragStart;
    private boolean dragging;

    private final RefreshKernel kernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener autoLoadWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (enableAutoLoadMore && enableLoadMore && loadMoreListener != null && state == RefreshState.None
                    && contentView != null && canScroll(contentView, -1) && !canScroll(contentView, 1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (contentView == null) {
                contentView = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (contentView == null && !(child instanceof RefreshInternal) && isContentCandidate(child)) {
            contentView = child;
        }
    }

    private boolean isContentCandidate(View child) {
        return (header == null || child != header.getView()) && (footer == null || child != footer.getView());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(autoLoadWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(autoLoadWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (contentView != null && contentView.getVisibility() != GONE) {
            LayoutParams lp = contentView.getLayoutParams();
            int cw = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || lp.width == LayoutParams.WRAP_CONTENT
                    ? getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width)
                    : MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY);
            int ch = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || lp.height == LayoutParams.WRAP_CONTENT
                    ? getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height)
                    : MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY);
            contentView.measure(cw, ch);
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = contentView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
                innerW = contentView.getMeasuredWidth();
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = contentView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
                innerH = contentView.getMeasuredHeight();
            }
        }
        headerSize = header != null ? measureEdge(header.getView(), innerW, innerH) : defaultSize();
        footerSize = footer != null ? measureEdge(footer.getView(), innerW, innerH) : defaultSize();
        setMeasuredDimension(width, height);
    }

    private int defaultSize() {
        return (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Measures a header or footer: full size across, its own size along the pull. */
    private int measureEdge(View view, int innerW, int innerH) {
        LayoutParams lp = view.getLayoutParams();
        int along = horizontal ? lp.width : lp.height;
        int alongSpec = along > 0 ? MeasureSpec.makeMeasureSpec(along, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int crossSpec = MeasureSpec.makeMeasureSpec(horizontal ? innerH : innerW, MeasureSpec.EXACTLY);
        if (horizontal) {
            view.measure(alongSpec, crossSpec);
        } else {
            view.measure(crossSpec, alongSpec);
        }
        int size = horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
        int limit = horizontal ? innerW : innerH;
        if (size <= 0 || (limit > 0 && size > limit)) {
            size = defaultSize();
            int fixed = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            if (horizontal) {
                view.measure(fixed, crossSpec);
            } else {
                view.measure(crossSpec, fixed);
            }
        }
        return size;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        if (contentView != null && contentView.getVisibility() != GONE) {
            contentView.layout(left, top, left + contentView.getMeasuredWidth(), top + contentView.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            if (horizontal) {
                v.layout(left - headerSize, top, left, bottom);
            } else {
                v.layout(left, top - headerSize, right, top);
            }
            if (initializedHeaderSize != headerSize) {
                initializedHeaderSize = headerSize;
                header.onInitialized(kernel, headerSize, (int) (headerSize * headerMaxDragRate));
            }
        }
        if (footer != null) {
            View v = footer.getView();
            if (horizontal) {
                v.layout(right, top, right + footerSize, bottom);
            } else {
                v.layout(left, bottom, right, bottom + footerSize);
            }
            if (initializedFooterSize != footerSize) {
                initializedFooterSize = footerSize;
                footer.onInitialized(kernel, footerSize, (int) (footerSize * footerMaxDragRate));
            }
        }
        applySpinner();
    }

    // ---- touch ----

    private float mainOf(MotionEvent ev) {
        return horizontal ? ev.getX() : ev.getY();
    }

    private float crossOf(MotionEvent ev) {
        return horizontal ? ev.getY() : ev.getX();
    }

    /** Whether the view, or a scrolling view inside it, can still scroll in the direction (-1 back, 1 on). */
    private boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (horizontal ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean tryStartDrag(MotionEvent ev) {
        if (state == RefreshState.Refreshing || state == RefreshState.Loading || contentView == null) {
            return false;
        }
        float d = mainOf(ev) - downMain;
        float cross = crossOf(ev) - downCross;
        if (Math.abs(d) <= touchSlop || Math.abs(d) < Math.abs(cross)) {
            return false;
        }
        if ((d > 0 && enableRefresh && !canScroll(contentView, -1))
                || (d < 0 && enableLoadMore && !canScroll(contentView, 1))) {
            dragging = true;
            dragStart = mainOf(ev) - spinner / dragRate;
            if (animator != null) {
                animator.cancel();
            }
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMain = mainOf(ev);
                downCross = crossOf(ev);
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || tryStartDrag(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMain = mainOf(ev);
                downCross = crossOf(ev);
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !tryStartDrag(ev)) {
                    return true;
                }
                // This stub never calls onHorizontalDrag on the header or footer, even when their
                // isSupportHorizontalDrag returns true. The library passes sideways finger
                // movement to such an edge view while it is being pulled.
                drag((mainOf(ev) - dragStart) * dragRate);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void drag(float offset) {
        int value;
        if (offset > 0 && enableRefresh) {
            value = (int) Math.min(offset, headerSize * headerMaxDragRate);
            setState(value >= headerSize * headerTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0 && enableLoadMore) {
            value = (int) Math.max(offset, -footerSize * footerMaxDragRate);
            setState(-value >= footerSize * footerTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            value = 0;
            setState(RefreshState.None);
        }
        moveSpinner(value, true);
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            if (header != null) {
                header.onReleased(this, headerSize, (int) (headerSize * headerMaxDragRate));
            }
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            if (footer != null) {
                footer.onReleased(this, footerSize, (int) (footerSize * footerMaxDragRate));
            }
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    // ---- spinner ----

    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        applySpinner();
        if (value >= 0 && header != null) {
            header.onMoving(isDragging, headerSize == 0 ? 0 : value * 1f / headerSize, value, headerSize,
                    (int) (headerSize * headerMaxDragRate));
        }
        if (value <= 0 && footer != null) {
            footer.onMoving(isDragging, footerSize == 0 ? 0 : -value * 1f / footerSize, -value, footerSize,
                    (int) (footerSize * footerMaxDragRate));
        }
    }

    private void applySpinner() {
        // The header and footer views always get the same translation as the content, and
        // getSpinnerStyle is never asked. In the library, an edge whose style is Scale stays in
        // place and is resized to the pulled distance instead of moving with the content.
        for (View v : new View[]{contentView, header == null ? null : header.getView(), footer == null ? null : footer.getView()}) {
            if (v == null) {
                continue;
            }
            if (horizontal) {
                v.setTranslationX(spinner);
            } else {
                v.setTranslationY(spinner);
            }
        }
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (spinner == target) {
            moveSpinner(target, false);
            return;
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.start();
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerSize);
        if (header != null) {
            header.onStartAnimator(this, headerSize, (int) (headerSize * headerMaxDragRate));
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerSize);
        if (footer != null) {
            footer.onStartAnimator(this, footerSize, (int) (footerSize * footerMaxDragRate));
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void close(RefreshInternal edge, RefreshState finishState) {
        int delay = edge != null ? edge.onFinish(this, true) : 0;
        if (delay <= 0) {
            setState(RefreshState.None);
            animateSpinner(0);
            return;
        }
        setState(finishState);
        postDelayed(() -> {
            if (state == finishState) {
                setState(RefreshState.None);
                animateSpinner(0);
            }
        }, delay);
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        initializedHeaderSize = -1;
        addEdgeView(newHeader.getView());
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        initializedFooterSize = -1;
        addEdgeView(newFooter.getView());
        return this;
    }

    /** Adds a header or footer view, spanning the layout's cross axis when it has no params of its own. */
    private void addEdgeView(View v) {
        if (v.getLayoutParams() == null) {
            v.setLayoutParams(horizontal ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(v);
    }

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterTriggerRate(float rate) {
        footerTriggerRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        footerMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            close(header, RefreshState.RefreshFinish);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            close(footer, RefreshState.LoadFinish);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || state != RefreshState.None) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }
}
