/*
 * Vertical reader that stacks two RefreshVerticalPanel children: one is shown, and the other is
 * parked one full height above or below it. A pull on either child calls loadBefore or loadAfter
 * on the PanelListener. The bind methods then load the new document into nextPanel, park it, and
 * start a Scroller. computeScroll copies the Scroller value into offset, and onLayout shifts both
 * children by it. When the scroll ends, the two references swap and onTurnBefore or onTurnAfter
 * fires; only progress from the current child is passed on.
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
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import b.a.a.k;
import b.a.a.m;
import b.a.a.n;
import b.a.LogUtil;
import b.a.c.ReaderConfigManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import reader.goodnovel.widget.guesture.TouchHelper;
import reader.goodnovel.widget.slide.TouchListener;

/**
 * 纵向阅读器View
 */
public class ReaderVerticalPanel extends ViewGroup implements ReaderPanel, ReaderProgressChangeListener, TouchListener {

    /**
     * Quintic ease-out, (t-1)^5+1. At input 0.5 it gives 1-0.03125 = 0.96875, so most of the
     * distance is covered in the first half of ANIM_TIME.
     */
    private Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float input) {
            input -= 1;
            return input * input * input * input * input + 1;
        }
    };

    private static final int ANIM_TIME = 600;
    /**
     * currentPanel rests at offset 0, and nextPanel sits one height away on the side set by its
     * before flag. The two objects trade roles after every completed scroll.
     */
    private RefreshVerticalPanel currentPanel, nextPanel;
    private Scroller mScroller;
    /**
     * Vertical shift in pixels that onLayout applies to both children. It is nonzero only during a
     * scroll, and its sign at the end decides the swap direction.
     */
    private int offset;
    private PanelListener mListener;
    /**
     * Set by startsAutoScroll and cleared by finishAutoScroll, so the swap runs once per scroll
     * although computeScroll runs on every frame.
     */
    private boolean isScrolling;

    public ReaderVerticalPanel(@NonNull Context context) {
        this(context, null);
    }

    public ReaderVerticalPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mScroller = new Scroller(context, sInterpolator);
        currentPanel = new RefreshVerticalPanel(this);
        addView(currentPanel);
        nextPanel = new RefreshVerticalPanel(this);
        addView(nextPanel);
        TouchHelper touchHelper = new TouchHelper(this, this);
        currentPanel.setTouchHelper(touchHelper);
        nextPanel.setTouchHelper(touchHelper);
        currentPanel.setOnRefreshListener(onRefreshListener);
        currentPanel.setOnLoadMoreListener(onLoadMoreListener);
        currentPanel.setOnReaderProgressChangeListener(this);
        nextPanel.setOnRefreshListener(onRefreshListener);
        nextPanel.setOnLoadMoreListener(onLoadMoreListener);
        nextPanel.setOnReaderProgressChangeListener(this);
    }

    /**
     * Both children share this listener, so a pull on either one asks for the document before
     * currentPanel's document, with needUpdate true.
     */
    private OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            getPanelListener().loadBefore(currentPanel.getDoc(), true);
        }
    };
    private OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            getPanelListener().loadAfter(currentPanel.getDoc(), true);
        }
    };

    //绑定上一个文档，needRefresh为true时带动画滚动
    @Override
    public void bindBeforeDoc(k readerDoc, boolean needRefresh) {
        // before=true makes onLayout place nextPanel above currentPanel, and toBottom shows its
        // last row next to the current top.
        nextPanel.setBefore(true);
        nextPanel.bindData(readerDoc);
        nextPanel.toBottom();
        if (readerDoc != null) {
            // Moving offset from 0 to +height slides both children down until nextPanel reaches 0,
            // and finishAutoScroll then sees offset > 0. A time of 0 jumps straight to the end.
            startsAutoScroll(0, getMeasuredHeight(), needRefresh ? ANIM_TIME : 0);
        } else {
            // A null document is still bound, which clears nextPanel's stored doc, but no scroll
            // starts; finishLoad below still stops the pull indicators.
            getPanelListener().onBeforeNoMore();
        }
        finishLoad();
    }

    //绑定下一个文档，needRefresh为true时带动画滚动
    @Override
    public void bindAfterDoc(k readerDoc, boolean needRefresh) {
        nextPanel.setBefore(false);
        nextPanel.bindData(readerDoc);
        nextPanel.toTop();
        if (readerDoc != null) {
            // With height 1920, nextPanel starts at top 1920. Offset runs to -1920, which brings
            // nextPanel to 0 and currentPanel to -1920.
            startsAutoScroll(0, -getMeasuredHeight(), needRefresh ? ANIM_TIME : 0);
        } else {
            getPanelListener().onAfterNoMore();
        }
        finishLoad();
    }

    //绑定当前文档
    @Override
    public void bindCurrentDoc(k readerDoc) {
        currentPanel.bindData(readerDoc);
        if (readerDoc == null) {
            return;
        }
        // readerDoc.d() is both the row scrolled to and the item whose values supply the reported
        // progress.
        int position = readerDoc.d();
        currentPanel.setIndex(position);
        m paragraphItem = readerDoc.c(position);
        n section = readerDoc.e();
        if (paragraphItem != null && section != null) {
            int chapterSum = readerDoc.l();
            int top = paragraphItem.h();
            int section_index = section.a;
            // bottom is never below top; for example, top 40 with section.a() 30 reports 40 to 40.
            int bottom = Math.max(top, section.a());
            getPanelListener().onReaderProgressChange(top, bottom, section_index, chapterSum);
            // Indicators are stopped here only when progress could be reported; a null item or
            // section leaves them running.
            finishLoad();
        }
    }

    private void finishLoad() {
        currentPanel.finishLoadMore();
        nextPanel.finishLoadMore();
        currentPanel.finishRefresh();
        nextPanel.finishRefresh();
    }

    @Override
    public void computeScroll() {
        // Each frame copies the Scroller's Y into offset and requests layout, which is what moves
        // the children. postInvalidateOnAnimation schedules the next computeScroll.
        if (!mScroller.isFinished() && mScroller.computeScrollOffset()) {
            offset = mScroller.getCurrY();
            LogUtil.c("滚动中：[" + offset + "]");
            ViewCompat.postInvalidateOnAnimation(this);
            requestLayout();
        } else if (isScrolling) {
            offset = mScroller.getCurrY();
            finishAutoScroll();
        }
    }

    //开始自动滚动
    private void startsAutoScroll(int startY, int dy, int time) {
        LogUtil.c("开始自动滚动");
        // A new scroll cancels one in progress, so that earlier scroll never reaches its own swap.
        // The new scroll starts from startY, which both callers pass as 0.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        isScrolling = true;
        mScroller.startScroll(0, startY, 0, dy, time);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    //结束自动滚动
    private void finishAutoScroll() {
        isScrolling = false;
        LogUtil.c("自动滚动结束 offset:" + offset);
        // A positive offset means the earlier document slid in from above. Resetting offset to 0
        // lets the new currentPanel lay out at rest.
        if (offset > 0) {
            RefreshVerticalPanel temp = currentPanel;
            currentPanel = nextPanel;
            nextPanel = temp;
            offset = 0;
            getPanelListener().onTurnBefore();
        } else if (offset < 0) {
            RefreshVerticalPanel temp = currentPanel;
            currentPanel = nextPanel;
            nextPanel = temp;
            nextPanel.setBefore(true);
            offset = 0;
            getPanelListener().onTurnAfter();
        }
        requestLayout();
    }

    /**
     * Of the TouchListener callbacks, only the single tap is acted on. It is forwarded with this
     * view's measured width and height and the tap coordinates.
     */
    @Override
    public void onFingerSingleTap(MotionEvent event, int x, int y) {
        getPanelListener().onSingleTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
    }

    @Override
    public void onFingerLongPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerReleaseAfterLongPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerRelease(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerMove(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerMoveAfterLongPress(MotionEvent event, int x, int y) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the result of super. getDefaultSize with minimum 0 takes the spec size for
        // AT_MOST and EXACTLY and 0 for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        // Each visible child is measured to exactly this view's size, matching the one-height
        // spacing used in onLayout.
        int childMatchParentWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                MeasureSpec.EXACTLY);
        int childMatchParentHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(),
                MeasureSpec.EXACTLY);

        int realChildCount = getChildCount();
        for (int i = 0; i < realChildCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childMatchParentWidth, childMatchParentHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;

        // With height 1000 and offset -300, a following nextPanel spans 700 to 1700 and
        // currentPanel spans -300 to 700.
        int nextTop = nextPanel.isBefore() ? -height : height;
        nextPanel.layout(0, nextTop + offset, width, nextTop + height + offset);
        currentPanel.layout(0, 0 + offset, width, height + offset);
    }

    public void resetPagePadding() {
        // Both children get the same configured top and bottom padding and no side padding.
        int paddingTop = ReaderConfigManager.d().b().g;
        int paddingBottom = ReaderConfigManager.d().b().i;
        currentPanel.setPagePadding(0, paddingTop, 0, paddingBottom);
        nextPanel.setPagePadding(0, paddingTop, 0, paddingBottom);
    }

    public void setPanelListener(PanelListener listener) {
        this.mListener = listener;
    }

    @Override
    public void showNextPage() {
    }

    @Override
    public void showPrePage() {
    }

    /**
     * Falls back to a do-nothing SimplePanelListener when none is set, so callers never need a
     * null check.
     */
    public PanelListener getPanelListener() {
        if (mListener == null) {
            mListener = new SimplePanelListener();
        }
        return mListener;
    }

    @Override
    public void onReaderProgressChange(View panel, int indexOfChapter, int sectionOfChapter, int progressToChapter, int sizeOfChapter) {
        // Progress from the off-screen child is dropped, and the four values are forwarded in the
        // order received.
        if (panel == currentPanel) {
            getPanelListener().onReaderProgressChange(indexOfChapter, sectionOfChapter, progressToChapter, sizeOfChapter);
        }
    }
}
