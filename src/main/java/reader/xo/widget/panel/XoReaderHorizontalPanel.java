/*
 * Horizontal paged reader: a ViewPager2 inside a SmartRefreshHorizontal shows the pages of all
 * loaded chapters, held in pageList, which the adapter reads directly. The ReaderPanel methods
 * change pageList, notify the adapter, then show or hide the refresh layout by whether any page
 * exists. Binding a page near either end asks the ChapterManager2 for the neighbouring chapter,
 * and each selected page is reported back through jumpToParagraph. Going past the first or last
 * page only dispatches book start or end. Single taps reach the PanelListener through TouchHelper.
 */
package reader.xo.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;

import reader.pager.R;
import reader.pager.ReaderLog;
import reader.pager.control.ChapterManager2;
import reader.pager.control.Page;
import reader.pager.control.ReadPage;
import reader.xo.widget.XoPageLayout;
import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.slide.TouchListener;

public class XoReaderHorizontalPanel extends FrameLayout
        implements ReaderPanel, TouchListener {
    private SmartRefreshHorizontal refreshLayout;
    private ViewPager2 viewPager;
    private ReaderAdapter mAdapter;
    private TouchHelper touchHelper;
    /**
     * Pages of every loaded chapter in reading order; every change must be followed by the
     * matching adapter notify call, because the adapter reads this list directly.
     */
    private LinkedList<Page> pageList;
    private static final int MIN_LOAD_DIS = 5;
    private PanelListener mPanelListener;
    /**
     * Null until setDocManager; loads, jumps and book-edge dispatch are skipped while it is null.
     */
    private ChapterManager2 mDocManager;

    public XoReaderHorizontalPanel(@NonNull Context context) {
        this(context, null);
    }

    public XoReaderHorizontalPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageList = new LinkedList<>();
        initView(context);
    }

    /**
     * The two checks are independent: with 8 pages, binding position 2 gives 2 + 5 >= 8 and 2 < 5,
     * so both the next and previous chapters are requested.
     */
    private void checkLoad(int cur) {
        if (mDocManager == null) {
            return;
        }
        if (cur + MIN_LOAD_DIS >= mAdapter.getItemCount()) {
            ReaderLog.error("请求加载下一章");
            mDocManager.loadNextDoc();
        }
        if (cur < MIN_LOAD_DIS) {
            ReaderLog.error("请求加载上一章");
            mDocManager.loadPrevDoc();
        }
    }

    private void initView(Context context) {
        this.touchHelper = new TouchHelper(this, this);
        // Attaching to this view is needed before findViewById can reach the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_reader_horizontal_panel, this, true);
        refreshLayout = findViewById(R.id.refreshLayout_horizontal);
        refreshLayout.setRefreshHeader(new PanelHeader(context, 32));
        refreshLayout.setRefreshFooter(new PanelFooter(context, 32));
        // Content moves 0.6 of the finger distance, and a pull of 0.3 of the header or footer
        // height is enough to trigger.
        refreshLayout.setDragRate(0.6f);
        refreshLayout.setFooterTriggerRate(0.3f);
        refreshLayout.setHeaderTriggerRate(0.3f);

        // With auto load-more off, reaching the last page does nothing by itself; load-more fires
        // only from a pull or from showNextPage.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Finished at once so the footer closes; nothing is loaded here, the callback only
                // signals the book's end.
                refreshLayout.finishLoadMore();
                if (mDocManager != null) {
                    mDocManager.dispatchBookEnd();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same pattern at the leading edge: the header closes at once and the book start
                // is signalled.
                refreshLayout.finishRefresh();
                if (mDocManager != null) {
                    mDocManager.dispatchBookStart();
                }
            }
        });
        viewPager = findViewById(R.id.recyclerView_horizontal);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mAdapter = new ReaderAdapter();
        viewPager.setAdapter(mAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions outside pageList are ignored, e.g. while the list is empty.
                if (position < 0 || position >= pageList.size()) {
                    return;
                }
                notifyPosChanged();
            }
        });
    }

    @Override
    public void appendDocToFirst(ReadPage readPage) {
        // Prepending shifts every existing index up: inserting 12 pages moves index 3 to 15.
        pageList.addAll(0, readPage.getPages());
        mAdapter.notifyItemRangeInserted(0, readPage.getPages().size());
        resetRefreshLayout();
    }

    @Override
    public void appendDocToLast(ReadPage readPage) {
        int pos = pageList.size();
        pageList.addAll(readPage.getPages());
        mAdapter.notifyItemRangeInserted(pos, readPage.getPages().size());
        resetRefreshLayout();
    }


    @Override
    public void bindCurrentDoc(ReadPage readPage) {
        pageList.clear();
        pageList.addAll(readPage.getPages());
        mAdapter.notifyDataSetChanged();
        resetRefreshLayout();
    }

    @Override
    public PanelListener getPanelListener() {
        // Created lazily so callers always get a non-null listener.
        if (mPanelListener == null) {
            mPanelListener = new SimplePanelListener();
        }
        return mPanelListener;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
        resetRefreshLayout();
    }

    @Override
    public void notifyPosChanged() {
        if (pageList.size() == 0) {
            return;
        }
        int pos = viewPager.getCurrentItem();

        Page page = pageList.get(pos);
        if (mDocManager != null) {
            // The pager index itself goes to the manager together with its page.
            mDocManager.jumpToParagraph(pos, page);
        }
    }

    @Override
    public void onFingerSingleTap(MotionEvent e, int x, int y) {
        // The panel's measured size travels with the tap point, so the listener can place x and y
        // within the panel.
        getPanelListener().onSingleTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
    }

    @Override
    public void onFingerPress(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerLongPress(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerMove(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerRelease(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerMoveAfterLongPress(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerReleaseAfterLongPress(MotionEvent e, int x, int y) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to TouchHelper, which was built with this panel as its TouchListener
        // and calls the onFinger methods above.
        return touchHelper.onTouchEvent(event);
    }

    @Override
    public void removeFirst(ReadPage readPage) {
        pageList.removeAll(readPage.getPages());
        // The notification assumes the removed pages sat at indices 0 to size - 1; removeAll drops
        // every element equal to one of them.
        mAdapter.notifyItemRangeRemoved(0, readPage.getPages().size());
        resetRefreshLayout();
    }

    @Override
    public void removeLast(ReadPage readPage) {
        pageList.removeAll(readPage.getPages());
        // After removal the size equals the old index of the first removed page: 30 pages minus
        // the last 10 leaves 20, so range 20 to 29 is reported.
        mAdapter.notifyItemRangeRemoved(pageList.size(), readPage.getPages().size());
        resetRefreshLayout();

    }

    @Override
    public void resetRefreshLayout() {
        // INVISIBLE, not GONE, keeps the layout's space while there are no pages.
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            refreshLayout.setVisibility(INVISIBLE);
        } else {
            refreshLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setCurrentPos(int chapterId, int pagePosInChapter) {
        // chapterId is unused; pagePosInChapter is taken as an index into the whole pageList and
        // set without animation.
        viewPager.setCurrentItem(pagePosInChapter, false);
        // The position report is posted so it runs after the messages already queued on the UI
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                notifyPosChanged();
            }
        });
    }

    @Override
    public void setDocManager(ChapterManager2 docManager) {
        mDocManager = docManager;
    }

    @Override
    public void setPanelListener(PanelListener listener) {
        mPanelListener = listener;
    }

    @Override
    public void showNextPage() {
        if (pageList.isEmpty()) {
            return;
        }
        int pos = viewPager.getCurrentItem() + 1;
        if (pos < pageList.size()) {
            viewPager.setCurrentItem(pos, true);
        } else {
            // On the last page this triggers onLoadMore, which dispatches the book end;
            // autoRefresh below does the same for the book start.
            refreshLayout.autoLoadMore();
        }
    }

    @Override
    public void showPrePage() {
        if (pageList.isEmpty()) {
            return;
        }
        int pos = viewPager.getCurrentItem() - 1;
        if (pos >= 0) {
            viewPager.setCurrentItem(pos, true);
        } else {
            refreshLayout.autoRefresh();
        }
    }


    class ReaderViewHolder extends RecyclerView.ViewHolder {
        XoPageLayout view;

        public ReaderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = (XoPageLayout) itemView;
        }

        public void bindData(ReadPage readPage, Page page) {
            view.bindData(readPage, page);
        }
    }

    class ReaderAdapter extends RecyclerView.Adapter<ReaderViewHolder> {

        @Override
        public int getItemCount() {
            return pageList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ReaderViewHolder holder, int position) {
            // Loading is driven by binding, so each page the pager prepares can request a
            // neighbouring chapter.
            checkLoad(position);
            holder.bindData(mDocManager.findDocByCharOffset(position), pageList.get(position));
        }

        @NonNull
        @Override
        public ReaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout containerView = new XoPageLayout(XoReaderHorizontalPanel.this);
            // ViewPager2 requires pages that match the parent in both directions.
            containerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ReaderViewHolder(containerView);
        }
    }
}
