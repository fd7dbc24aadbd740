/*
 * Wraps a RecyclerView in a SwipeRefreshLayout with a sliding load-more footer and, with the label
 * layout, a row of tag labels under the list. The constructor inflates one of two layouts based on
 * styled attributes and attaches a RecyclerViewOnScroll. On every scroll, that listener decides
 * whether the pull-to-refresh gesture is enabled and whether to call loadMore. Refresh and
 * load-more requests go out through a single PullLoadMoreListener. The isRefresh, isLoadMore and
 * hasMore flags are shared with the scroll listener. The host must reset them through
 * finishRefreshing or setPullLoadMoreCompleted once data arrives, or no further load-more will
 * fire.
 */
package com.solbeno.goodnovel.view.pulllRecyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GnFastScroller2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.SingleLineTagAdapter;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.itemdecoration.BookTagDecoration;

import java.util.List;

public class PullLoadMoreRecyclerView extends LinearLayout {

    /**
     * Styled attribute at index 1. A value of 0 inflates layout_pull_more, and any other value
     * inflates layout_pull_more_label.
     */
    private int mode;
    /**
     * Styled attribute at index 2. When true, initView builds the fast scroller from thumb and
     * track drawables.
     */
    private boolean enable;
    /**
     * Styled attribute at index 0. It only chooses which thumb drawable the vertical fast scroller
     * uses.
     */
    private boolean isNight;
    private RecyclerView mRecyclerView;
    private LinearLayout mLoading;
    private TextView loadMoreText;
    private PullLoadMoreListener mPullLoadMoreListener;
    /**
     * The host clears this through setHasMore when no further pages exist. Both loadMore and the
     * scroll listener refuse to load more while it is false.
     */
    private boolean hasMore = true;
    /**
     * Set by the host through setIsRefresh. While true, the scroll listener will not start a
     * load-more.
     */
    private boolean isRefresh = false;
    /**
     * The scroll listener sets this to true just before calling loadMore. While it is true, a
     * second load-more cannot start and pull-to-refresh is not re-enabled at the top.
     */
    private boolean isLoadMore = false;
    private Context mContext;
    /**
     * Styled attribute at index 3, default true. It gates both the swipe gesture and the posted
     * work in setRefreshing.
     */
    private boolean pullRefreshEnable = true;
    /**
     * Master switch for scroll-triggered load-more. It is only read by the scroll listener.
     */
    private boolean pushRefreshEnable = true;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Last accumulated vertical scroll distance reported by the scroll listener.
     */
    private int offsetY;
    private NestedScrollView scrollView;

    //底部tag
    private GnHorizontalRecyclerView tagRecycler;
    private RelativeLayout tagTitleLayout;
    private TextView tagName;
    /**
     * Created on the first non-empty setTagLabels call and reused on later calls.
     */
    SingleLineTagAdapter tagAdapter;
    List<LabelsBean> mLabels;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullLoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化布局和控件
     */
    private void initView(Context context, AttributeSet attrs) {
        this.mContext = context;
        // Values are read by index, so the indices below must match the positions of those
        // attributes within the RecyclerViewModel styleable.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RecyclerViewModel, 0, 0);

        if (null != typedArray) {
            mode = typedArray.getInt(1, 0);
            enable = typedArray.getBoolean(2, false);
            isNight = typedArray.getBoolean(0, false);
            pullRefreshEnable = typedArray.getBoolean(3, true);
            // A TypedArray must be recycled once its values have been read.
            typedArray.recycle();
        }

        if (mode == 0) {
            LayoutInflater.from(context).inflate(R.layout.layout_pull_more, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_pull_more_label, this, true);
        }

        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.color_EE3799, R.color.color_100_EE2266);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutOnRefresh(this));
        // Applies the attribute value to the swipe widget as soon as the widget has been found.
        setPullRefreshEnable(pullRefreshEnable);
        mRecyclerView = findViewById(R.id.recycler_view_l);
        // findViewById returns null when the inflated layout lacks an id, so tagRecycler,
        // tagTitleLayout, scrollView and tagName may be null; setTagLabels checks for that.
        tagRecycler = findViewById(R.id.bottomTagView);
        tagTitleLayout = findViewById(R.id.tagTitleLayout);
        scrollView = findViewById(R.id.scrollView);
        tagName = findViewById(R.id.tagName);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip measuring itself again.
        mRecyclerView.setHasFixedSize(true);
        //设置item加载动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerViewOnScroll(this));
        // The horizontal thumb and both tracks use fixed drawables whatever isNight is.
        if (enable) {
            Resources res = getContext().getResources();
            StateListDrawable verticalThumbDrawable = null;
            if (isNight) {
                verticalThumbDrawable = (StateListDrawable) res.getDrawable(R.drawable.thumb_drawable);
            } else {
                verticalThumbDrawable = (StateListDrawable) res.getDrawable(R.drawable.thumb_drawable_night);
            }

            Drawable verticalTrackDrawable = res.getDrawable(R.drawable.line_drawable);
            StateListDrawable horizontalThumbDrawable = (StateListDrawable) res.getDrawable(R.drawable.thumb_drawable);
            Drawable horizontalTrackDrawable = res.getDrawable(R.drawable.line_drawable);
            initFastScroller(verticalThumbDrawable, verticalTrackDrawable,
                    horizontalThumbDrawable, horizontalTrackDrawable);
        }

        mLoading = findViewById(R.id.footerView);
        loadMoreText = findViewById(R.id.loadMoreText);
        // The footer starts hidden. loadMore shows it and setPullLoadMoreCompleted hides it again.
        mLoading.setVisibility(GONE);
    }

    @SuppressLint("VisibleForTests")
    void initFastScroller(StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable,
            StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable) {
        final Resources res = getContext().getResources();
        // The instance is not stored. Its constructor receives the RecyclerView, the four
        // drawables, and the thickness, minimum range and margin from dimension resources.
        new GnFastScroller2(mRecyclerView, verticalThumbDrawable, verticalTrackDrawable,
                horizontalThumbDrawable, horizontalTrackDrawable,
                res.getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                res.getDimensionPixelSize(R.dimen.fastscroll_minimum_range),
                res.getDimensionPixelOffset(R.dimen.fastscroll_margin));
    }

    /**
     * 设置为线性布局
     */
    public void setLinearLayout() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * 设置为网格布局
     */
    public void setGridLayout(int spanCount) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, spanCount);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }

    /**
     * recycler view 跳转到指定位置
     */
    public void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * 瀑布流布局
     *
     * @param spanCount 设置几列
     */
    public void setStaggeredGridLayout(int spanCount) {
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 设置item动画
     */
    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecyclerView.setItemAnimator(animator);
    }

    /**
     * 添加分割线
     */
    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration, int index) {
        mRecyclerView.addItemDecoration(itemDecoration, index);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    public void removemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecyclerView.removeItemDecoration(itemDecoration);
    }

    /**
     * 滚动到置顶
     */
    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    public void scrollToPosition(int position) {
        // Only scrolls when position is below the number of child views currently attached, not
        // the adapter's item count. For example, with 8 attached rows, position 20 is ignored.
        if (mRecyclerView.getChildCount() > position)
            mRecyclerView.scrollToPosition(position);
    }

    /**
     * 滚动到置底
     */
    public void scrollToBottom() {
        // Guards against having no adapter and against an empty one, where count - 1 would be -1.
        if (mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() > 0) {
            mRecyclerView.scrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
        }

    }

    /**
     * 设置Adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, so the current adapter cannot be detached through this
        // method.
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }

    }

    /**
     * 设置是否可以下拉刷新
     */
    public void setPullRefreshEnable(boolean pullRefreshEnable) {
        // Stored so that the scroll listener and setRefreshing can consult it later.
        this.pullRefreshEnable = pullRefreshEnable;
        setSwipeRefreshEnable(this.pullRefreshEnable);
    }

    public NestedScrollView getScrollView() {
        return scrollView;
    }

    /**
     * 获取是否可以下拉刷新
     */
    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    /**
     * 设置下拉刷新控件是否可用
     */
    public void setSwipeRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
        // Disabling also hides any spinner already showing, so turning the gesture off mid-refresh
        // ends the visible refresh.
        if (!enable) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 获取下拉刷新控件是否可用
     */
    public boolean getSwipeRefreshEnable() {
        return mSwipeRefreshLayout.isEnabled();
    }

    /**
     * 设置下拉刷新框颜色
     */
    public void setColorSchemeResources(int... colorResIds) {
        mSwipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.mSwipeRefreshLayout;
    }

    /**
     * 设置刷新状态（仅在允许下拉刷新时生效）
     */
    public void setRefreshing(final boolean isRefreshing) {
        // Posted to the view's message queue. pullRefreshEnable is checked when the runnable runs,
        // so a disable in between suppresses the spinner.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (pullRefreshEnable) {
                    mSwipeRefreshLayout.setRefreshing(isRefreshing);
                }
            }
        });
    }

    /**
     * 结束刷新
     */
    public void finishRefreshing() {
        // Unlike setPullLoadMoreCompleted, this leaves the footer as it is. It stops the spinner
        // even when pull-to-refresh is disabled.
        isRefresh = false;
        isLoadMore = false;
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * 获取是否可以加载更多
     */
    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }

    /**
     * 设置是否可以加载更多
     */
    public void setPushRefreshEnable(boolean pushRefreshEnable) {
        this.pushRefreshEnable = pushRefreshEnable;
    }

    public LinearLayout getloadingLayout() {
        return mLoading;
    }

    public void setFooterViewText(CharSequence text) {
        loadMoreText.setText(text);
    }

    public void setFooterViewText(int resid) {
        loadMoreText.setText(resid);
    }

    public void setFooterViewTextColor(int color) {
        loadMoreText.setTextColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * 刷新
     */
    public void refresh() {
        if (null != mPullLoadMoreListener) {
            mPullLoadMoreListener.onRefresh();
        }
    }

    public int getOffsetY() {
        return offsetY;
    }

    /**
     * 滑动监听
     */
    public void onScrolled(int totalOffsetY) {
        // The offset is stored only while a listener is set, so without one getOffsetY keeps its
        // old value.
        if (null != mPullLoadMoreListener) {
            this.offsetY = totalOffsetY;
            mPullLoadMoreListener.onScrolled(totalOffsetY);
        }
    }

    /**
     * @Deacription RecyclerView 相对底部
     */
    public void setRecyclerViewGravity() {
        // This cast requires the RecyclerView's parent in the inflated layout to be a FrameLayout;
        // otherwise it throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        mRecyclerView.setLayoutParams(layoutParams);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Nothing happens without a listener or once hasMore is false. The isLoadMore flag is not
        // set here; the scroll listener sets it before calling.
        if (null != mPullLoadMoreListener && hasMore) {
            mLoading.setVisibility(VISIBLE);
            // Slides the footer back to a translation of 0 from wherever setPullLoadMoreCompleted
            // left it, such as its own height below.
            mLoading.animate()
                    .translationY(0)
                    .setDuration(300L)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    })
                    .start();
            invalidate();
            // Called after the footer is made visible, so the footer is already showing when the
            // host starts loading.
            mPullLoadMoreListener.onLoadMore();
        }
    }

    /**
     * 刷新完成
     */
    public void setPullLoadMoreCompleted() {
        // Both flags are reset before the animation, so the scroll listener can trigger the next
        // load-more at once. The posted setRefreshing(false) has no effect while pull refresh is
        // disabled.
        isRefresh = false;
        setRefreshing(false);
        isLoadMore = false;
        // Slides the footer down by its measured height. onAnimationStart sets it GONE as soon as
        // the slide begins.
        mLoading.animate()
                .translationY(mLoading.getHeight())
                .setDuration(300L)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mLoading.setVisibility(GONE);
                    }
                })
                .start();
    }

    /**
     * 设置刷新Listener
     */
    public void setOnPullLoadMoreListener(PullLoadMoreListener pullLoadMoreListener) {
        // Only one listener is kept, so a later call replaces the earlier one.
        this.mPullLoadMoreListener = pullLoadMoreListener;
    }

    /**
     * 滑动监听
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        mRecyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * 实现此接口即可
     */
    public interface PullLoadMoreListener {
        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 上拉
         */
        void onLoadMore();


        /**
         * 监听滚动
         */
        default void onScrolled(int offsetY) {

        }

    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        // While this is false, both loadMore and the scroll-triggered check do nothing. Setting it
        // back to true resumes paging.
        this.hasMore = hasMore;
    }

    public void setTagLabels(List<LabelsBean> mLabels) {
        // Returns without storing the labels when the inflated layout has no tag views.
        if (tagRecycler == null || tagTitleLayout == null) {
            return;
        }
        this.mLabels = mLabels;
        // Labels that ListUtils reports as empty hide both the title and the row. They are still
        // stored, so setTagLabelVisible keeps the row hidden afterwards.
        if (ListUtils.isEmpty(mLabels)) {
            tagTitleLayout.setVisibility(GONE);
            tagRecycler.setVisibility(GONE);
            return;
        } else {
            TextViewUtils.setSTIXStyle(tagName);
            // Once a non-null decoration sits at index 0, later calls add none. Repeated calls
            // therefore do not stack the 8 dp and 16 dp spacing.
            if (tagRecycler.getItemDecorationCount() > 0) {
                RecyclerView.ItemDecoration currentItemDecoration = tagRecycler.getItemDecorationAt(0);
                if (currentItemDecoration == null) {
                    tagRecycler.addItemDecoration(new BookTagDecoration(DimensionPixelUtil.dip2px(getContext(), 8), DimensionPixelUtil.dip2px(getContext(), 16)));
                }
            } else {
                tagRecycler.addItemDecoration(new BookTagDecoration(DimensionPixelUtil.dip2px(getContext(), 8), DimensionPixelUtil.dip2px(getContext(), 16)));
            }
            // The first call creates the adapter and sets the linear manager. Later calls pass the
            // new labels to addItems on the same adapter instead of replacing it.
            if (tagAdapter == null) {
                tagAdapter = new SingleLineTagAdapter("sj", mLabels, "");
                tagRecycler.setLinearManager();
                tagRecycler.setAdapter(tagAdapter);
            } else {
                tagAdapter.addItems(mLabels, "");
            }
            tagRecycler.setVisibility(VISIBLE);
            tagTitleLayout.setVisibility(VISIBLE);
        }
    }

    public void setTagLabelGone() {
        // Hides the row without clearing mLabels, so setTagLabelVisible can show it again.
        tagTitleLayout.setVisibility(GONE);
        tagRecycler.setVisibility(GONE);
    }

    public void setTagLabelVisible() {
        // Refuses to show the row when the stored labels are empty.
        if (ListUtils.isEmpty(mLabels)) {
            return;
        }
        tagRecycler.setVisibility(VISIBLE);
        tagTitleLayout.setVisibility(VISIBLE);
    }
}
