/*
 * A scroll listener installed by PullLoadMoreRecyclerView. On each scroll event it reports the
 * accumulated vertical offset and works out first and last visible positions for grid, linear or
 * staggered layout managers. From those positions it toggles the swipe-refresh gesture and starts
 * load-more. It reads and writes the owner's isLoadMore, isRefresh, hasMore and enable flags, so
 * its decisions depend on the host resetting them.
 */
package com.solbeno.goodnovel.view.pulllRecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewOnScroll extends RecyclerView.OnScrollListener {

    private PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    /**
     * The sum of every dy since this listener was created. It is never reset within this class.
     */
    private int totalOffsetY;

    public RecyclerViewOnScroll(PullLoadMoreRecyclerView mPullLoadMoreRecyclerView) {
        this.mPullLoadMoreRecyclerView = mPullLoadMoreRecyclerView;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        totalOffsetY = totalOffsetY + dy;
        mPullLoadMoreRecyclerView.onScrolled(totalOffsetY);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = 0;
        //是否滚动到顶部
        boolean isTop = true;

        int lastVisibleItemPosition = 0;
        // GridLayoutManager is tested before LinearLayoutManager because it extends it. Swapping
        // the order would send grids down the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            //第一个完全显示的位置
            firstVisibleItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();

            lastVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();
            //如果是-1，说明没有完全可见的item
            if (lastVisibleItemPosition == -1) {
                //那么就从最后获取一个可见的item
                lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            }
            isTop = firstVisibleItemPosition == 0;
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int offSet = recyclerView.computeVerticalScrollOffset();
            // Top is cleared only when the content is scrollable and scrolled down. A list no
            // taller than the view counts as being at the top.
            if (recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent() != 0
                    && offSet > 0) {
                isTop = false;
            } else {
                isTop = true;
            }
            //如果是-1，说明没有完全可见的item
            lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition == -1) {
                //那么就从最后获取一个可见的item
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered layouts leave isTop true, so the top check rests only on the first span's
            // first visible position.
            StaggeredGridLayoutManager linearLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] into = new int[linearLayoutManager.getSpanCount()];
            linearLayoutManager.findLastCompletelyVisibleItemPositions(into);
            // The largest per-span value is the last item. A span with no completely visible item
            // reports -1 and loses to any real position.
            lastVisibleItemPosition = findMax(into);
            into = new int[linearLayoutManager.getSpanCount()];
            linearLayoutManager.findFirstVisibleItemPositions(into);
            firstVisibleItemPosition = into[0];
        }

        //只有在顶部且未在加载更多时才允许下拉刷新
        if (firstVisibleItemPosition == 0 && isTop) {
            if (mPullLoadMoreRecyclerView.getPullRefreshEnable()
                    && !mPullLoadMoreRecyclerView.isLoadMore()) {
                mPullLoadMoreRecyclerView.setSwipeRefreshEnable(true);
            }

        } else {
            mPullLoadMoreRecyclerView.setSwipeRefreshEnable(false);
        }

        // For example, with 20 items, position 19 visible and dy of 12, a load-more starts. Zero
        // deltas, such as the callback after a layout pass, never start one.
        if (mPullLoadMoreRecyclerView.getPushRefreshEnable()
                && !mPullLoadMoreRecyclerView.isRefresh()
                && mPullLoadMoreRecyclerView.isHasMore()
                && lastVisibleItemPosition == (totalItemCount - 1)
                && !mPullLoadMoreRecyclerView.isLoadMore()
                && (dx > 0 || dy > 0)) {
            // The flag is set before loadMore, so the scroll events that follow fail the
            // isLoadMore check and cannot start a second request.
            mPullLoadMoreRecyclerView.setIsLoadMore(true);
            mPullLoadMoreRecyclerView.loadMore();
        }

    }

    /**
     * 获取瀑布流中最大的值
     */
    private int findMax(int[] datas) {
        // Assumes at least one span, because datas[0] is read first. For example, {5, 7} returns
        // 7.
        int max = datas[0];
        for (int value : datas) {
            if (value > max) {
                max = value;
            }
        }
        return max;

    }

}
