/*
 * Shows one chapter as horizontal pages: a ViewPager inside a SmartRefreshHorizontal, so a drag
 * past either end fires the refresh or load-more listener set by the owner. bindData installs a
 * PanelHorizontalAdapter for the document. Each page selection turns that page's section into
 * progress for the ReaderProgressChangeListener. The before flag is only stored and returned here.
 */
package reader.goodnovel.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import b.a.a.k;
import b.a.a.n;

import com.dz.reader.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import reader.goodnovel.widget.guesture.ReaderViewPager;
import reader.goodnovel.widget.guesture.TouchHelper;

/**
 * 单个章节的View，用于横向阅读器
 */
public class RefreshHorizontalPanel extends FrameLayout {
    private ReaderHorizontalPanel mPanel;
    private SmartRefreshHorizontal refreshLayout;
    private ReaderViewPager viewPager;
    private PanelHorizontalAdapter adapter;
    private boolean before;
    private ReaderProgressChangeListener mListener;
    private k dzDoc;

    /**
     * mPanel is assigned after the delegated constructor has already run initView, so initView
     * must not use it. It is first read in bindData to build the adapter.
     */
    public RefreshHorizontalPanel(ReaderHorizontalPanel panel) {
        this(panel.getContext(), null);
        mPanel = panel;
    }

    public RefreshHorizontalPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_refresh_horizontal_panel, this, true);
        refreshLayout = findViewById(R.id.refreshLayout);
        viewPager = findViewById(R.id.viewPager);
        refreshLayout.setRefreshHeader(new PanelHeader(context, 35));
        refreshLayout.setRefreshFooter(new PanelFooter(context, 35));
        refreshLayout.setDragRate(0.9f);
        refreshLayout.setEnableOverScrollBounce(false);
        // With auto load-more off, load-more fires only on an explicit drag past the last page.
        refreshLayout.setEnableAutoLoadMore(false);
        viewPager.addOnPageChangeListener(simpleOnPageChangeListener);
    }

    private ViewPager.OnPageChangeListener simpleOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Nothing is reported while no document is stored, including after bindData(null),
            // even though the old adapter stays installed.
            if (dzDoc == null) {
                return;
            }

            // The start is section.e(), and the end is section.a() but never below the start. For
            // example, e() 8 with a() 5 reports 8 to 8, alongside the section's a field and
            // dzDoc.l().
            n section = dzDoc.d(position);
            if (section == null) {
                return;
            }
            int chapterSum = dzDoc.l();
            int section_index = section.a;
            int top = section.e();
            int bottom = Math.max(top, section.a());
            if (mListener != null) {
                mListener.onReaderProgressChange(RefreshHorizontalPanel.this, top, bottom, section_index, chapterSum);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void bindData(k readerDoc) {
        this.dzDoc = readerDoc;
        // A null document leaves the previous adapter and pages on screen; only the stored
        // document is cleared.
        if (readerDoc != null) {
            adapter = new PanelHorizontalAdapter(mPanel, readerDoc);
            viewPager.setAdapter(adapter);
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
     * Ignored until an adapter has been set; smooth chooses animated or instant paging.
     */
    public void setIndex(int index, boolean smooth) {
        if (adapter != null) {
            viewPager.setCurrentItem(index, smooth);
        }
    }

    public void setTouchHelper(TouchHelper touchHelper) {
        viewPager.setTouchHelper(touchHelper);
    }

    public void setOnReaderProgressChangeListener(ReaderProgressChangeListener listener) {
        this.mListener = listener;
    }

    public void toTop() {
        if (adapter != null) {
            viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Jumps without animation to index getItemCount() - 1; for example, 12 pages land on index 11.
     */
    public void toBottom() {
        if (adapter != null) {
            int lastIndex = adapter.getItemCount();
            viewPager.setCurrentItem(lastIndex - 1, false);
        }
    }
}
