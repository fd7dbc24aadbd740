/*
 * Runs horizontal chapter turning with two RefreshHorizontalPanel children: one on screen and one
 * waiting off-screen to the left or right. Binding a neighbouring doc into the waiting panel
 * starts a Scroller animation, and onLayout shifts both panels by offset. When the animation ends,
 * finishAutoScroll swaps the two references and reports the direction of the turn. Pulls on either
 * child, and page steps past either end of the doc, ask the listener to load the neighbouring doc.
 */
package reader.goodnovel.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import b.a.a.k;
import b.a.a.n;
import b.a.a_2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import reader.goodnovel.widget.guesture.TouchHelper;
import reader.goodnovel.widget.slide.TouchListener;

public class ReaderHorizontalPanel extends ViewGroup implements ReaderPanel, ReaderProgressChangeListener, TouchListener {
    private static final int ANIM_TIME = 600;
    private Scroller mScroller;
    private RefreshHorizontalPanel currentPanel;
    private RefreshHorizontalPanel nextPanel;
    private PanelListener mListener;
    private boolean isScrolling;
    /**
     * Horizontal shift in pixels that onLayout applies to both children. A negative value moves
     * them left toward the after side and a positive value moves them right; it returns to 0 when
     * a turn completes.
     */
    private int offset;
    /**
     * Quintic ease-out. With t replaced by t-1, t^5+1 gives 0 at the start, 0.96875 at the halfway
     * point and 1 at the end, so most of the slide happens early.
     */
    private Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float input) {
            input -= 1.0f;
            return input * input * input * input * input + 1;
        }
    };
    public ReaderHorizontalPanel(Context context) {
        this(context, null);
    }

    public ReaderHorizontalPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mScroller = new Scroller(context, sInterpolator);

        currentPanel = new RefreshHorizontalPanel(this);
        addView(currentPanel);

        nextPanel = new RefreshHorizontalPanel(this);
        addView(nextPanel);

        TouchHelper touchHelper = new TouchHelper(this, this);
        currentPanel.setTouchHelper(touchHelper);
        nextPanel.setTouchHelper(touchHelper);

        // Both children get the same listeners because either one can become currentPanel after a
        // swap.
        currentPanel.setOnRefreshListener(onRefreshListener);
        currentPanel.setOnLoadMoreListener(onLoadMoreListener);
        currentPanel.setOnReaderProgressChangeListener(this);
        nextPanel.setOnRefreshListener(onRefreshListener);
        nextPanel.setOnLoadMoreListener(onLoadMoreListener);
        nextPanel.setOnReaderProgressChangeListener(this);
    }

    private OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // currentPanel is read at call time, so the doc requested is the one on screen,
            // whichever child fired the pull.
            getPanelListener().loadBefore(currentPanel.getDoc(), true);
        }
    };
    private OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            getPanelListener().loadAfter(currentPanel.getDoc(), true);
        }
    };

    /**
     * 向后翻页
     */
    @Override
    public void bindAfterDoc(k doc, boolean animate) {
        // The waiting panel is flagged for the right side before binding, so the -width scroll
        // brings it into view. A null doc is still bound; then no scroll starts and onAfterNoMore
        // is called instead.
        nextPanel.setBefore(false);
        nextPanel.bindData(doc);
        nextPanel.toTop();
        if(doc != null) {
            // When animate is false the duration is 0 ms. The Scroller then reaches its end on the
            // first computeScroll, and the swap still goes through finishAutoScroll.
            startsAutoScroll(0, -getMeasuredWidth(), animate ? 600 : 0);
        } else {
            getPanelListener().onAfterNoMore();
        }
        finishLoad();
    }

    /**
     * 向前翻页
     */
    @Override
    public void bindBeforeDoc(k doc, boolean animate) {
        nextPanel.setBefore(true);
        nextPanel.bindData(doc);
        nextPanel.toBottom();
        if(doc != null) {
            // A positive distance slides both panels right, bringing the before panel in from the
            // left.
            startsAutoScroll(0, getMeasuredWidth(), animate ? 600 : 0);
        } else {
            getPanelListener().onBeforeNoMore();
        }
        finishLoad();
    }

    @Override
    public void bindCurrentDoc(k doc) {
        currentPanel.bindData(doc);
        if (doc == null) return;
        n pageInfo = doc.e();
        if (pageInfo == null) return;

        // Field a of e() serves as the page index, and l() as the bound that showNextPage also
        // checks.
        currentPanel.setIndex(pageInfo.a, false);

        int maxIndex = doc.l();
        int currentIndex = pageInfo.a;
        int duration = pageInfo.e();
        // This keeps totalDuration at least as large as duration: for duration 30 and a() of 20,
        // it reports 30.
        int totalDuration = Math.max(duration, pageInfo.a());

        getPanelListener().onReaderProgressChange(duration, totalDuration, currentIndex, maxIndex);
        finishLoad();
    }

    @Override
    public void onReaderProgressChange(View child, int duration, int totalDuration, int index, int maxIndex) {
        // Progress is forwarded only from the on-screen child; reports from the waiting panel are
        // dropped.
        if(child == currentPanel) {
            getPanelListener().onReaderProgressChange(duration, totalDuration, index, maxIndex);
        }
    }

    /**
     * 结束加载动画
     */
    private void finishLoad() {
        currentPanel.finishLoadMore();
        nextPanel.finishLoadMore();
        currentPanel.finishRefresh();
        nextPanel.finishRefresh();
    }

    /**
     * 下一页
     */
    @Override
    public void showNextPage() {
        k doc = currentPanel.getDoc();
        if (doc == null) return;
        n pageInfo = doc.e();
        if (pageInfo == null) return;
        // Example: on index 3 with l() of 5, the panel moves to index 4. On index 4 the next index
        // equals 5, so the listener is asked for the following doc without animation.
        int nextPageIndex = pageInfo.a + 1;
        if(nextPageIndex < doc.l()) {
            currentPanel.setIndex(nextPageIndex, false);
        } else {
            getPanelListener().loadAfter(doc, false);
        }
    }

    /**
     * 上一页
     */
    @Override
    public void showPrePage() {
        k doc = currentPanel.getDoc();
        if (doc == null) return;
        n pageInfo = doc.e();
        if (pageInfo == null) return;
        // Index 0 steps to -1, which asks for the previous doc instead of moving.
        int nextPageIndex = pageInfo.a - 1;
        if(nextPageIndex >= 0) {
            currentPanel.setIndex(nextPageIndex, false);
        } else {
            getPanelListener().loadBefore(doc, false);
        }
    }

    /**
     * 监听点击，但是不处理具体逻辑
     */
    @Override
    public void onFingerPress(MotionEvent event, int x, int y) {}

    @Override
    public void onFingerRelease(MotionEvent event, int x, int y) {}

    @Override
    public void onFingerLongPress(MotionEvent event, int x, int y) {}

    @Override
    public void onFingerMove(MotionEvent event, int x, int y) {}

    @Override
    public void onFingerSingleTap(MotionEvent event, int x, int y) {
        getPanelListener().onSingleTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
    }

    @Override
    public void onFingerReleaseAfterLongPress(MotionEvent event, int x, int y) {}

    @Override
    public void onFingerMoveAfterLongPress(MotionEvent event, int x, int y) {}

    @Override
    public void computeScroll() {
        // Each animation frame copies the Scroller's x into offset and requests layout, because
        // the shift is applied in onLayout and not through scrollTo.
        if (!mScroller.isFinished() && mScroller.computeScrollOffset()) {
            offset = mScroller.getCurrX();
            a_2.c("滚动中：[" + offset + "]");
            ViewCompat.postInvalidateOnAnimation(this);
            requestLayout();
        } else if (isScrolling) {
            offset = mScroller.getCurrX();
            finishAutoScroll();
        }
    }

    /**
     * 开始自动滚动
     */
    private void startsAutoScroll(int currX, int distanceX, int time) {
        a_2.c("开始自动滚动");
        // Aborting jumps a running animation to its end before the new one starts from currX.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        isScrolling = true;
        mScroller.startScroll(currX, 0, distanceX, 0, time);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 结束自动滚动
     */
    private void finishAutoScroll() {
        isScrolling = false;
        a_2.c("自动滚动结束 offset:"+offset);
        // The sign of the final offset gives the direction, and either branch swaps the references
        // and resets offset so the new currentPanel sits at the origin. An offset of exactly 0
        // leaves the panels unswapped and notifies no one.
        if(offset > 0) {
            RefreshHorizontalPanel panel = currentPanel;
            currentPanel = nextPanel;
            nextPanel = panel;
            offset = 0;
            getPanelListener().onTurnBefore();
        } else if(offset < 0) {
            RefreshHorizontalPanel panel = currentPanel;
            currentPanel = nextPanel;
            nextPanel = panel;
            // The panel that just left to the left is flagged as before, so onLayout keeps it on
            // that side. In the positive branch, the outgoing panel keeps whatever flag it had.
            nextPanel.setBefore(true);
            offset = 0;
            getPanelListener().onTurnAfter();
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int height = b - t;

        int nextPanelOffset;
        // Example: with width 1080, offset -540 mid-turn and nextPanel on the after side,
        // nextPanel spans 540 to 1620 and currentPanel spans -540 to 540.
        if(nextPanel.isBefore()) {
            nextPanelOffset = -width;
        } else {
            nextPanelOffset = width;
        }

        nextPanel.layout(nextPanelOffset + offset, 0, nextPanelOffset + width + offset, height);
        currentPanel.layout(0 + offset, 0, width + offset, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST and uses 0 for UNSPECIFIED,
        // replacing the size set by super.onMeasure.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        // Children are just made to fill our space.
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
        // Every visible child is measured to exactly this panel's size, so both panels are full
        // pages; GONE children are skipped.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
    }


    /**
     * Creates a SimplePanelListener when none is set, so this never returns null. Calling
     * setPanelListener(null) brings back a fresh default on the next access.
     */
    public PanelListener getPanelListener() {
        if (mListener == null) {
            mListener = new SimplePanelListener();
        }
        return mListener;
    }

    public void setPanelListener(PanelListener mListener) {
        this.mListener = mListener;
    }
}
