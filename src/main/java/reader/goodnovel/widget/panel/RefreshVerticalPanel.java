/*
 * Shows one chapter as a vertical RecyclerView inside a SmartRefreshLayout, so a pull past the top
 * or bottom fires the refresh or load-more listener set by the owner. bindData installs a
 * PanelVerticalAdapter for the document. Each time scrolling settles, the first and last visible
 * rows become progress for the ReaderProgressChangeListener. toTop, toBottom and setIndex jump
 * without animation once an adapter exists, and setPagePadding insets the list.
 */
package reader.goodnovel.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.k;
import b.a.a.m;
import b.a.a.n;

import com.dz.reader.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import reader.goodnovel.widget.guesture.ReaderRecyclerView;
import reader.goodnovel.widget.guesture.TouchHelper;

/**
 * 单个章节的View，依靠在纵向阅读器中具备刷新和加载功能
 */
public class RefreshVerticalPanel extends FrameLayout {


    private ReaderVerticalPanel mPanel;
    private SmartRefreshLayout refreshLayout;
    private ReaderRecyclerView recyclerView;
    private PanelVerticalAdapter adapter;
    private boolean before;
    private ReaderProgressChangeListener mListener;
    private k dzDoc;

    /**
     * mPanel is set only after initView has run through the other constructor. It is first read in
     * bindData when the adapter is created.
     */
    public RefreshVerticalPanel(ReaderVerticalPanel panel) {
        this(panel.getContext(), null);
        mPanel = panel;
    }

    public RefreshVerticalPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_refresh_vertical_panel, this, true);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // Rows scroll through the padding area set by setPagePadding instead of being cut off at
        // its edge.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setRefreshHeader(new PanelHeader(context, 65));
        refreshLayout.setRefreshFooter(new PanelFooter(context, 65));
        refreshLayout.setDragRate(0.9f);
        // Load-more fires only on an explicit pull past the last row, not when the list merely
        // reaches its end.
        refreshLayout.setEnableAutoLoadMore(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Progress is computed only when a scroll comes to rest, not on each movement;
                // onScrolled adds nothing to the default.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (dzDoc == null) {
                        return;
                    }
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                        int firstPosition = llm.findFirstVisibleItemPosition();
                        int lastPosition = llm.findLastVisibleItemPosition();
                        // A negative position means no row is visible, for example when the list
                        // is empty.
                        if (firstPosition < 0 || lastPosition < 0) {
                            return;
                        }
                        m firstItem = dzDoc.c(firstPosition);
                        m lastItem = dzDoc.c(lastPosition);
                        if (firstItem == null || lastItem == null) {
                            return;
                        }
                        // The section comes from dzDoc.b(firstItem), so only the top visible row
                        // decides the reported section index.
                        n section = dzDoc.b(firstItem);
                        if (section == null) {
                            return;
                        }
                        int chapterSum = dzDoc.l();
                        int top = firstItem.h();
                        int section_index = section.a;
                        // The start is the first row's h() and the end is the last row's c(),
                        // never below the start. For example, h() 120 with c() 95 reports 120 to
                        // 120.
                        int bottom = Math.max(top, lastItem.c());
                        if (mListener != null) {
                            mListener.onReaderProgressChange(RefreshVerticalPanel.this, top, bottom, section_index, chapterSum);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    public void bindData(k readerDoc) {
        this.dzDoc = readerDoc;
        // A null document clears the stored doc, which stops progress reports, but the previous
        // adapter and rows stay on screen.
        if (readerDoc != null) {
            adapter = new PanelVerticalAdapter(mPanel, readerDoc);
            recyclerView.setAdapter(adapter);
        }
    }

    public k getDoc() {
        return dzDoc;
    }

    public boolean isBefore() {
        return before;
    }

    public void setBefore(boolean before) {
        this.before = before;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        refreshLayout.setOnLoadMoreListener(listener);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Jumps without animation and is ignored while no adapter has been set.
     */
    public void setIndex(int index) {
        if (adapter != null) {
            recyclerView.scrollToPosition(index);
        }
    }

    public void setTouchHelper(TouchHelper touchHelper) {
        recyclerView.setTouchHelper(touchHelper);
    }

    public void setOnReaderProgressChangeListener(ReaderProgressChangeListener listener) {
        this.mListener = listener;
    }

    public void toTop() {
        if (adapter != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Jumps to index getItemCount() - 1; for example, 30 rows end at position 29.
     */
    public void toBottom() {
        if (adapter != null) {
            int lastIndex = adapter.getItemCount();
            recyclerView.scrollToPosition(lastIndex - 1);
        }
    }

    /**
     * Applied to the RecyclerView. With clipToPadding off, it acts as an inset before the first
     * row and after the last.
     */
    public void setPagePadding(int left, int top, int right, int bottom) {
        recyclerView.setPadding(left, top, right, bottom);

    }
}
