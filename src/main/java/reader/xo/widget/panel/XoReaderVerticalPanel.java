/*
 * Shows a reading document as a vertically scrolling list in which each row is one layout line,
 * either a text line or an embedded block view. The chapter manager feeds whole pages through the
 * bind, prepend, append and remove methods, which edit the shared line list and report the
 * matching range to the adapter. Each of these edits ends by hiding the refresh layout if the list
 * is empty. Binding rows near either end asks the manager for the neighbouring chapter, and once
 * scrolling settles the first and last visible lines are reported back. Pulling past the top or
 * bottom reports book start or end, and single taps go to the panel listener.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;

import reader.pager.R;
import reader.pager.ReaderLog;
import reader.pager.control.ChapterManager2;
import reader.pager.control.LayoutLine;
import reader.pager.control.LayoutManager;
import reader.pager.control.ReadPage;
import reader.xo.model.BlockInfo;
import reader.xo.widget.XoFrameLayout;
import reader.xo.widget.XoLineView;
import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.slide.TouchListener;

public class XoReaderVerticalPanel extends FrameLayout implements ReaderPanel, TouchListener {

    private PanelListener mPanelListener;
    /**
     * Backing store for the adapter: row positions are indexes into this list, so every change to
     * it must be paired with the matching adapter notification.
     */
    private LinkedList<LayoutLine> lineList = new LinkedList<>();
    private ChapterManager2 mDocManager;
    private TouchHelper touchHelper;
    private ReaderAdapter mAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * View types returned by the adapter. Block lines get a container for a view supplied by the
     * panel listener, and all other lines get a line view.
     */
    private static final int ITEM_NORMAL = 0;
    private static final int ITEM_BLOCK = 1;

    private static final int MIN_LOAD_DIS = 20;//到达倒数第20时，开始加载操作

    public XoReaderVerticalPanel(@NonNull Context context) {
        this(context, null);
    }

    public XoReaderVerticalPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Runs for every bound row. With 100 items, binding position 80 or later (80 + 20 >= 100)
     * requests the next chapter, and positions 0 to 19 request the previous one. In a list of 30
     * items, position 15 meets both tests, so both requests are made.
     */
    private void checkLoad(int pos) {
        if (mDocManager == null) {
            return;
        }
        //检测是否要加载下一章
        if (pos + MIN_LOAD_DIS >= mAdapter.getItemCount()) {
            ReaderLog.error("请求加载下一章");
            mDocManager.loadNextDoc();
        }
        //检测是否要加载上一章
        if (pos < MIN_LOAD_DIS) {
            ReaderLog.error("请求加载上一章");
            mDocManager.loadPrevDoc();
        }
    }

    private void initView(Context context) {
        // onTouchEvent below hands every touch event to this helper. This panel also implements
        // TouchListener, whose single-tap callback is the only one with a body.
        touchHelper = new TouchHelper(this,this);
        LayoutInflater.from(context).inflate(R.layout.view_reader_vertical_panel, this, true);
        refreshLayout = findViewById(R.id.refreshLayout_vertical);
        //设置 Header
        refreshLayout.setRefreshHeader(new PanelHeader(context, 0x20));
        //设置 Footer
        refreshLayout.setRefreshFooter(new PanelFooter(context, 0x20));

        // A drag rate below 1 makes the header and footer move less than the finger, and trigger
        // rates of 0.3 set how far they must be pulled before they fire. Auto load-more is off, so
        // the footer fires only on an explicit pull.
        refreshLayout.setDragRate(0.6f);
        refreshLayout.setFooterTriggerRate(0.3f);
        refreshLayout.setHeaderTriggerRate(0.3f);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed at once because nothing is loaded here; the pull only tells
                // the manager that the reader tried to go past the end.
                refreshLayout.finishLoadMore();
                if (mDocManager != null) {
                    mDocManager.dispatchBookEnd();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same for the top: the header closes immediately and the manager is told that the
                // start of the book was reached.
                refreshLayout.finishRefresh();
                if (mDocManager != null) {
                    mDocManager.dispatchBookStart();
                }
            }
        });


        recyclerView = findViewById(R.id.recyclerView_vertical);
        // Rows keep drawing inside the list's padding instead of being clipped at its edge.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ReaderAdapter();
        recyclerView.setAdapter(mAdapter);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The visible range is reported only when scrolling stops, not from onScrolled, so
                // the manager is not called on every frame of a fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        notifyPosChanged();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void appendDocToFirst(ReadPage page) {
        // Lines go in at index 0 and the adapter is told the same count at position 0, so existing
        // rows keep their identity and only shift down.
        lineList.addAll(0,page.getLines());
        mAdapter.notifyItemRangeInserted(0,page.getLines().size());
        resetRefreshLayout();
    }

    @Override
    public void appendDocToLast(ReadPage page) {
        // Taken before addAll, so the inserted range starts just after the old last row; with 50
        // lines and a 10-line page, rows 50 to 59 are reported.
        int index = lineList.size();
        lineList.addAll(page.getLines());
        mAdapter.notifyItemRangeInserted(index,page.getLines().size());
        resetRefreshLayout();

    }

    @Override
    public void bindCurrentDoc(ReadPage page) {
        // Replaces the whole list, so a full data-set change is sent because no old row survives.
        lineList.clear();
        lineList.addAll(page.getLines());
        mAdapter.notifyDataSetChanged();
        resetRefreshLayout();
    }

    @Override
    public PanelListener getPanelListener() {
        // Falls back lazily to a default listener, so block binding and single taps never receive
        // null; setPanelListener replaces it, and setting null brings the default back on the next
        // call.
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
        if (lineList.size() == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPos = linearLayoutManager.findFirstVisibleItemPosition();
            int lastPos = linearLayoutManager.findLastVisibleItemPosition();
            // The layout manager returns NO_POSITION (-1) when no row is visible, and either index
            // can also fall outside the list; in both cases nothing is reported.
            if (firstPos < 0 || firstPos >= lineList.size()
                    || lastPos < 0 || lastPos >= lineList.size()) {
                return;
            }
            if (mDocManager != null) {
                LayoutLine first = lineList.get(firstPos);
                LayoutLine last = lineList.get(lastPos);
                // The manager receives both the edge positions and the line objects at those
                // positions.
                mDocManager.onScrolled(firstPos, lastPos, first, last);
            }
        }
    }

    @Override
    public void onFingerLongPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerMove(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerMoveAfterLongPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerRelease(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerReleaseAfterLongPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerSingleTap(MotionEvent event, int x, int y) {
        // The panel's measured size travels with the tap point, so the listener can judge the tap
        // relative to the whole panel.
        getPanelListener().onSingleTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper's return value decides whether this panel keeps receiving the rest of the
        // gesture.
        return touchHelper.onTouchEvent(event);
    }

    @Override
    public void removeFirst(ReadPage page) {
        // The page's lines are removed from the list by object, and the removal is reported as a
        // range starting at row 0, matching a page that sits at the top.
        lineList.removeAll(page.getLines());
        mAdapter.notifyItemRangeRemoved(0,page.getLines().size());
        resetRefreshLayout();
    }

    @Override
    public void removeLast(ReadPage page) {
        lineList.removeAll(page.getLines());
        // lineList.size() is read after the removal, so the range starts where the old tail began;
        // removing a 10-line page from 60 lines reports rows 50 to 59.
        mAdapter.notifyItemRangeRemoved(lineList.size(),page.getLines().size());
        resetRefreshLayout();
    }

    public void resetPagePadding() {

    }

    @Override
    public void resetRefreshLayout() {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            // INVISIBLE hides the refresh layout but keeps its place in the layout; any content
            // makes it visible again.
            refreshLayout.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCurrentPos(int offset, int scrollHeight) {
        ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(offset,0);
        // The report is posted to run later on the UI thread, after the requested scroll has been
        // laid out; called at once, the visible positions would still describe the old scroll
        // state.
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
    public void setPanelListener(PanelListener panelListener) {
        mPanelListener = panelListener;
    }

    @Override
    public void showNextPage() {

    }

    @Override
    public void showPrePage() {

    }

    /**
     * Reads straight from lineList, so it holds no copy of its own that could fall out of sync.
     */
    class ReaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return lineList.size();
        }

        @Override
        public int getItemViewType(int position) {
            LayoutLine item = lineList.get(position);
            // A null line is treated as a normal text line.
            if (item != null && item.isBlockLine()) {
                return ITEM_BLOCK;
            } else {
                return ITEM_NORMAL;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every bind, including a rebind of a visible row, runs the chapter-load check for
            // that position.
            checkLoad(position);
            if (getItemViewType(position) == ITEM_BLOCK) {
                BlockViewHolder viewHolder = (BlockViewHolder) holder;
                viewHolder.bindData(lineList.get(position));
            } else {
                ((LineViewHolder) holder).bindData(mDocManager.findDocByPageOffset(position), lineList.get(position));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ITEM_BLOCK) {
                // Item views are built in code against this panel instead of being inflated; they
                // are full width and wrap their content height.
                XoFrameLayout frameLayout = new XoFrameLayout(XoReaderVerticalPanel.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new BlockViewHolder(frameLayout);
            } else {
                XoLineView lineView = new XoLineView(XoReaderVerticalPanel.this);
                lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new LineViewHolder(lineView);
            }
        }
    }

    /**
     * Hosts a view supplied by the panel listener for one block line inside a recycled container.
     */
    class BlockViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;

        public BlockViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;

        }

        public void bindData(LayoutLine lineInfo) {
            // The container is emptied first, so a recycled holder never shows the previous
            // block's view.
            container.removeAllViews();
            // The cast relies on block lines being BlockInfo instances; a null line leaves the
            // container empty.
            BlockInfo blockInfo = (BlockInfo) lineInfo;
            if(blockInfo == null){
                return;
            }
            View view = getPanelListener().getBlockView(blockInfo, 0);
            // The listener may return no view, and then the row stays empty.
            if (view == null) {
                return;
            }
            // A view can have only one parent, so a block view still attached elsewhere is
            // detached first; otherwise addView would throw.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            // Width comes from the shared layout manager and height from the block's content
            // height, truncated to int. Existing layout params are reused and overwritten.
            int width = LayoutManager.getInstance().getViewWidth();
            FrameLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(width, (int) blockInfo.getContentHeight());
            } else {
                params.width = width;
                params.height = (int) blockInfo.getContentHeight();
            }
            container.addView(view, params);
            // Block padding goes on the container, so the spacing sits outside the supplied view.
            container.setPadding(0, (int) blockInfo.getPaddingTop(), 0, (int) blockInfo.getPaddingBottom());
            // The listener is told only after the view has been attached and sized.
            getPanelListener().onBlockViewBind(view, blockInfo);
        }
    }

    class LineViewHolder extends RecyclerView.ViewHolder {
        XoLineView view;

        public LineViewHolder(@NonNull View itemView) {
            super(itemView);
            view = (XoLineView) itemView;
        }

        public void bindData(ReadPage docInfo, LayoutLine lineInfo) {
            view.bindData(docInfo, lineInfo);
        }
    }
}
