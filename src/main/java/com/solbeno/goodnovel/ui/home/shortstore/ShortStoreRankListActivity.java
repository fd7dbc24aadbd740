/*
 * Shows a two-pane ranking screen for short stories: ranks in a vertical list on the left, genre
 * tabs for the chosen rank on the right, and a paged book list beneath the tabs. The rank items
 * arrive in the launching Intent, and initData picks the default rank and builds its genre tabs.
 * The current selection lives in currentRank and currentGenre, and every load step needs both to
 * be non-null. Book pages arrive through the view model's bookContentLiveData into
 * showBookContent, which fills the adapter. It also keeps the pages loaded so far in contentCache
 * under a rank_genre key, so that loadCurrentRank can show them again without a request.
 */
package com.solbeno.goodnovel.ui.home.shortstore;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import storemodel.RankListSubscriber;
import com.solbeno.goodnovel.viewmodels.ShortStoreRankListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityShortStoreRankListBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.model.ShortRankGenresItemInfo;
import com.solbeno.goodnovel.model.ShortRankItemInfo;
import com.solbeno.goodnovel.model.ShortRankListBookContentInfo;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.view.ShortRankListTabView;
import com.solbeno.goodnovel.view.bookstore.component.NoMoreDataFooterView;

import rankadapter.ShortRankLeftAdapter;

import banner.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utils.ClickUtils;
import utils.DensityUtils;
import utils.EventMessage;
import utils.LocaleUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;

import appbar.AppBarOffsetListener;


import com.solbeno.goodnovel.base.BaseViewModel;

import footer.HeaderFooterAdapter;

import holder.AppContextHolder;


import maps.MapUtils;


import logging.LogUtils;

import listeners.ShortRankClickListener;
import listeners.ShortRankLiveDataObserver;
import listeners.ShortRankTabListener;

import api.ApiClient;

import request.ObservableRequest;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public class ShortStoreRankListActivity extends BaseActivity<ActivityShortStoreRankListBinding, ShortStoreRankListViewModel> {
    /**
     * Adapter that holds the book rows; it is never set on the recycler directly, only through
     * loadMoreAdapter.
     */
    public BannerAdapter bookAdapter;
    public ShortRankLeftAdapter rankAdapter;
    /**
     * Wraps bookAdapter so the no-more-data footer can be added and removed without touching the
     * book list itself.
     */
    public HeaderFooterAdapter loadMoreAdapter;
    //没有更多数据的底部提示
    public NoMoreDataFooterView noMoreFooter = null;
    //控制底部 “没有更多数据”... 是否显示
    public boolean footerShown = false;
    /*榜单 —— 数据列表（总list）*/
    public final ArrayList<ShortRankItemInfo> rankItems = new ArrayList<>();
    /*榜单 —— 缓存结果*/
    public final HashMap<String, ShortRankListBookContentInfo> contentCache = new HashMap<>();
    //当前榜单 —— 选中数据
    public ShortRankItemInfo currentRank = null;
    //右侧分类 —— 当前选中数据
    public ShortRankGenresItemInfo currentGenre = null;
    public static final int DEFAULT_ZERO = 0;
    /**
     * Filled from the launching Intent and sent as the channelId parameter of every book-list
     * request.
     */
    public String channelId = "";
    //默认选中的榜单位置
    public int defaultRankPos = 0;
    //商业埋点
    public final LogInfo logInfo = new LogInfo();

    /**
     * Key shared by the cache reads and writes in requestBookList, showBookContent and
     * loadCurrentRank; for example rank 12 with genre -1 gives "12_-1".
     */
    public static String buildCacheKey(long rankId, long genresId) {
        return rankId + "_" + genresId;
    }

    /**
     * Returns without launching when the call comes too soon after the previous click, or when the
     * channel id or the rank list is empty, so the screen never opens without ranks to show. Any
     * exception from startActivity is printed and swallowed.
     */
    public static void start(Activity activity, String channelId, int defaultRankPos, ArrayList<ShortRankItemInfo> items) {
        if (ClickUtils.isFastClick() || TextUtils.isEmpty(channelId) || DensityUtils.isEmpty(items)) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClass(activity, ShortStoreRankListActivity.class);
            intent.putExtra("key.channel.id", channelId);
            intent.putExtra("key.default.rank.pos", defaultRankPos);
            intent.putExtra("key.rank.items", items);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_short_store_rank_list;
    }

    @Override
    public final void initListener() {
        // In right-to-left layouts the back arrow is turned 180 degrees so it points the other
        // way.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.back.setRotation(180);
        }
        binding.back.setOnClickListener(view -> finish());
        //无网络
        binding.statusView.setNetErrorClickListener(view -> loadCurrentRank());
        // The page-level retry goes through loadCurrentRank, which shows cached content for the
        // current rank and genre before falling back to a first-page request.
        binding.bookListStatusView.setNetErrorClickListener(new ShortRankClickListener(ShortStoreRankListActivity.this));
    }

    @Override
    public final int getBindingVariable() {
        return 78;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(ShortStoreRankListViewModel.class);
    }

    @Override
    public final void observeLiveData() {
        viewModel.genresLiveData.observe(this, new ShortRankLiveDataObserver(this, 0));
        // Each delivered page goes straight to showBookContent, which itself checks the current
        // selection.
        viewModel.bookContentLiveData.observe(this, this::showBookContent);
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final void applyWindowInsets(int statusBarHeight, int navBarHeight) {
        // The binding may not exist yet when insets arrive, so the padding is skipped in that
        // case. The bottom padding keeps the coordinator content clear of the navigation bar on
        // this immersive screen.
        if (binding != null) {
            binding.coordinator.setPadding(0, 0, 0, navBarHeight);
        }
    }

    /**
     * 获取 右侧内容
     *
     * @param isLoadMore 是否加载更多
     */
    public final void requestBookList(boolean isLoadMore) {
        // Without both a rank and a genre selected no request is sent.
        if (currentRank != null && currentGenre != null) {
            //默认是第 1 页
            int pageNo = 1;
            if (isLoadMore) {//是加载更多
                // The next page number comes from the cached entry, which holds the last page
                // loaded for this rank and genre. If the cache holds current 2, the request asks
                // for page 3. With no cache entry, a load-more request still asks for page 1.
                String cacheKey = buildCacheKey(currentRank.getId(), currentGenre.getId());
                if (contentCache.containsKey(cacheKey)) {
                    //获取 Key 对应的缓存结果
                    ShortRankListBookContentInfo bookInfo = contentCache.get(cacheKey);
                    pageNo = bookInfo.getCurrent() + 1;
                }
            }
            String bookIds = "";
            //算法推荐榜单且分类 id 为 -1 时传入推荐 bookIds
            if (currentRank.isAlgorithmRecommend()) {
                if (currentGenre.getId() == -1) {
                    bookIds = currentRank.getRecommendBookIds();
                }
            }
            if (DensityUtils.isDebug) {
                LogUtils.appendAndLog(bookIds, new StringBuilder("Tiger-ShortRank : Net Request -> isLoadMore : ").append(isLoadMore)
                        .append(", channelId : ").append(channelId).append(", rankId : ").append(currentRank.getId())
                        .append(", genresId : ").append(currentGenre.getId()).append(", pageNo : ").append(pageNo)
                        .append(", bookIds : "));
            }
            // A first-page request hides the list behind the loading state, while load-more leaves
            // the current rows visible.
            if (!isLoadMore) {
                binding.bookListRecycler.setVisibility(View.GONE);
                binding.bookListStatusView.showLoading();
            }
            long rankId = currentRank.getId();
            long genresId = currentGenre.getId();
            ApiClient.getInstance();
            // The subscriber gets the view model, the load-more flag and the ids of this request;
            // showBookContent later reads isLoadMore back from the delivered model to decide
            // whether to append.
            RankListSubscriber subscriber = new RankListSubscriber(viewModel, isLoadMore, rankId, genresId);
            HashMap<String, Object> params = new HashMap<>();
            params.put("channelId", channelId);
            params.put("itemId", rankId);
            params.put("genreId", genresId);
            params.put("ifNeedRankItem", 0);
            MapUtils.putPageParams(pageNo, "bookIds", bookIds, "pageNo", params);
            // Pages are always requested 20 books at a time.
            params.put("pageSize", 20);
            AppContext appContext = AppContextHolder.appContext;
            ObservableRequest request = LogUtils.getRequestClient();
            // Builds the rank-list call from RequestService on the Retrofit instance, applies the
            // client's schedulers, and hands the result to the subscriber.
            request.applySchedulers(request.retrofit.create(RequestService.class).getShortRankList(params)).subscribe(subscriber);
        }
    }

    /**
     * 更新 显示 “没有更多数据了...” 底部提示信息
     *
     * @param isShow 是否还有更多数据（为 true 时移除底部提示）
     */
    public final void updateNoMoreFooter(boolean isShow) {
        //根据 adapter 中 footer 是否存在来判断要不要显示 “暂无更多” 页脚，避免重复添加
        binding.bookListRecycler.setHasMore(isShow);
        // footerShown mirrors whether the footer is currently in loadMoreAdapter, so repeated
        // calls with the same flag neither add it twice nor remove it when absent. Nothing happens
        // before initView has created both the adapter and the footer.
        if (isShow) {
            if (loadMoreAdapter != null && noMoreFooter != null && footerShown) {
                footerShown = false;
                loadMoreAdapter.removeFooter(noMoreFooter);
            }
        } else {
            if (loadMoreAdapter != null && noMoreFooter != null && !footerShown) {
                footerShown = true;
                loadMoreAdapter.addFooter(noMoreFooter);
            }
        }
    }

    /**
     * 右侧 Tab
     *
     * @param categories 分类list
     */
    public final void setupGenreTabs(List<ShortRankGenresItemInfo> categories) {
        // Old tabs are cleared first so that building tabs for another rank does not append to the
        // previous rank's tabs.
        binding.tabLayout.removeAllTabs();
        int currentPosition = DEFAULT_ZERO; // 当前选中的Tab位置
        for (int i = 0; i < categories.size(); i++) {
            ShortRankGenresItemInfo category = categories.get(i);
            ShortRankListTabView tabView = new ShortRankListTabView(this);
            //分类 content 文本
            tabView.setItemData(category.getDesc());
            // Only index 0 gets the selected style, matching the tab that addTab selects below.
            if (i == currentPosition) {
                //设置分类选中时样式
                tabView.setItemSelectData(i);
            } else {
                //设置分类普通时样式
                tabView.setItemUnSelect(i);
            }
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(tabView);
            // The select flag is true only while the layout is empty, so the first tab is selected
            // as it is added and the tab-selected listener registered in initView is notified. An
            // empty category list leaves no tabs and no selection.
            binding.tabLayout.addTab(tab, binding.tabLayout.getTabCount() == 0);
        }
    }

    /**
     * 显示排行内容
     *
     * @param models 数据对象
     */
    public final void showBookContent(ShortRankListBookContentInfo models) {
        // Results that arrive while nothing is selected are dropped and are not cached.
        if (currentRank == null || currentGenre == null) {
            return;
        }
        if (DensityUtils.isDebug) {
            DensityUtils.logDebug("Tiger-ShortRank : isLoadMore : " + models.isLoadMore
                    + ", current : " + models.getCurrent() + ", pages : " + models.getPages()
                    + ", size : " + models.getSize() + ", total : " + models.getTotal());
        }
        // Load-more only ends the loading indicator, while a first page also reveals the list and
        // hides the status view shown by requestBookList.
        if (models.isLoadMore) {
            binding.bookListRecycler.completeLoadMore();
        } else {
            binding.bookListRecycler.setVisibility(View.VISIBLE);
            binding.bookListRecycler.completeRefresh();
            binding.bookListStatusView.setVisibility(View.GONE);
        }
        // More pages remain while pages exceeds current. With pages 5 and current 2 the footer is
        // removed and loading stays enabled; with current 5 the footer is shown.
        if (models.getPages() > models.getCurrent()) {
            updateNoMoreFooter(true);
        } else {
            updateNoMoreFooter(false);
        }

        // The tracking fields describe the current rank and genre, including positions set through
        // setPos, and are handed to the adapter before the rows are bound.
        logInfo.setModule("dpscphbejy");
        logInfo.setChannel_id(currentRank.getId() + "");
        logInfo.setChannel_name(currentRank.getName());
        logInfo.setChannel_pos(currentRank.getPos() + "");
        logInfo.setColumn_id(currentGenre.getId() + "");
        logInfo.setColumn_name(currentGenre.getDesc());
        logInfo.setColumn_pos(currentGenre.getPos() + "");
        List<RecordsBean> records = models.getRecords();
        // A first page replaces the adapter rows; a load-more page is appended after them.
        if (!models.isLoadMore) {
            bookAdapter.list.clear();
        }
        bookAdapter.logInfo = logInfo;
        bookAdapter.list.addAll(records);
        bookAdapter.notifyDataSetChanged();
        // The cache keeps every page loaded so far, stored as a first page so it replaces the list when restored.
        String cacheKey = buildCacheKey(currentRank.getId(), currentGenre.getId());
        ShortRankListBookContentInfo cached = contentCache.get(cacheKey);
        // The cached entry holds pages 1 to n and this model holds only page n+1, so the cached
        // rows are put in front of the new ones inside the model's own records list. When a cached
        // model is shown again, cached == models and no merge happens, so rows are not doubled.
        if (models.isLoadMore && cached != null && cached != models) {
            List<RecordsBean> merged = new ArrayList<>(cached.getRecords());
            merged.addAll(records);
            records.clear();
            records.addAll(merged);
        }
        // The stored model keeps the latest page as its current value, which requestBookList adds
        // 1 to for the next load-more.
        models.isLoadMore = false;
        contentCache.put(cacheKey, models);
    }

    /**
     * A cache hit re-renders the stored pages as a first page with no network call; a miss
     * requests page 1.
     */
    public final void loadCurrentRank() {
        if (currentRank == null || currentGenre == null) {
            return;
        }
        String cacheKey = buildCacheKey(currentRank.getId(), currentGenre.getId());
        //获取缓存
        if (contentCache.containsKey(cacheKey)) {
            if (DensityUtils.isDebug) {
                DensityUtils.logInfo("Tiger-ShortRank : key : " + cacheKey + ", Show Cache！");
            }
            //显示缓存
            showBookContent(contentCache.get(cacheKey));
            return;
        }
        requestBookList(false);
    }

    @Override
    public final void initData() {
        Intent mIntent = getIntent();
        // For Thai the two header titles are replaced with their localized strings.
        if (TextUtils.equals(LocaleUtils.getLanguage(), "th")) {
            binding.tvTopFirstTitle.setText(getResources().getString(R.string.str_short_rank_list_short_rank));
            binding.tvTopSecondTitle.setText(getResources().getString(R.string.str_short_rank_list_short_story));
        }
        // Both the channel id and the rank list extras must be present; otherwise no ranks, tabs
        // or selection are set up.
        if (mIntent != null && mIntent.hasExtra("key.channel.id") && mIntent.hasExtra("key.rank.items")) {
            channelId = mIntent.getStringExtra("key.channel.id");
            defaultRankPos = mIntent.getIntExtra("key.default.rank.pos", DEFAULT_ZERO);
            List<ShortRankItemInfo> items = (List<ShortRankItemInfo>) mIntent.getSerializableExtra("key.rank.items");
            // An empty list leaves rankItems as it was, and the default position must still be a
            // valid index into rankItems for the lookup below.
            if (DensityUtils.isNotEmpty(items)) {
                rankItems.clear();
                rankItems.addAll(items);
            }

            // Relies on initView having already created rankAdapter and its list.
            rankAdapter.list.clear();
            rankAdapter.selectedPos = defaultRankPos;
            rankAdapter.list.addAll(rankItems);
            rankAdapter.notifyDataSetChanged();
            //初始化默认榜单
            currentRank = rankItems.get(defaultRankPos);
            // The position stored here is what showBookContent later writes into the tracking data
            // as the channel position.
            currentRank.setPos(defaultRankPos);
            //获取分类列表模块数据
            List<ShortRankGenresItemInfo> categories = currentRank.getGenres();
            //直接通过本地模块化方式 添加 Tab
            setupGenreTabs(categories);
        }
    }

    @Override
    public final void initView() {
        setFullScreen(false);
        // Toolbar height is 42dp plus the status bar. At density 3 with a 72px status bar that is
        // 126 + 72 = 198px, and the same top padding is given to the top content block.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        binding.toolbar.getLayoutParams().height = DensityUtils.dp2px(this, 42) + statusBarHeight;
        binding.llTopContent.setPadding(0, statusBarHeight, 0, 0);
        //添加滑动监听器
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, 7));

        //头部标题
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvTopSecondTitle.getLayoutParams();
        //左侧分类标题
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.llCategoryTitle.getLayoutParams();
        //头部标题
        if (TextUtils.equals(LocaleUtils.getLanguage(), "ja")
                || TextUtils.equals(LocaleUtils.getLanguage(), "ko")
                || TextUtils.equals(LocaleUtils.getLanguage(), "th")) {
            // The left category title always moves up 2dp. The second header title moves up 4dp
            // for Japanese, Korean and Thai, and 8dp for other languages.
            params2.topMargin = -DensityUtils.dp2px(this, 2);
            params.topMargin = -DensityUtils.dp2px(this, 4);
        } else {
            params2.topMargin = -DensityUtils.dp2px(this, 2);
            params.topMargin = -DensityUtils.dp2px(this, 8);
        }
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // Right-to-left layouts swap the left and right header icons and mirror the top-right
            // image horizontally.
            binding.ivLeftIcon.setImageResource(R.drawable.ic_rank_top_right);
            binding.ivRightIcon.setImageResource(R.drawable.ic_short_rank_top_left);
            binding.ivShortRankTopRight.setRotationY(180);
        }

        //左侧榜单
        rankAdapter = new ShortRankLeftAdapter(3);
        // Starts with an empty list; initData fills it and sets the selected position.
        rankAdapter.context = this;
        rankAdapter.list = new ArrayList<>();
        LinearLayoutManager channelTagLayoutManager = new LinearLayoutManager(this);
        channelTagLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rankLeftRecycler.setLayoutManager(channelTagLayoutManager);
        binding.rankLeftRecycler.setAdapter(rankAdapter);
        //设置榜单点击监听器
        rankAdapter.onItemClickListener = new ShortRankClickListener(ShortStoreRankListActivity.this);
        //右侧分类
        binding.tabLayout.addOnTabSelectedListener(new ShortRankTabListener(ShortStoreRankListActivity.this));
        //尾部提示
        noMoreFooter = new NoMoreDataFooterView(this);

        //右侧书籍列表
        binding.bookListRecycler.setupRecycler();
        //设置是否可以刷新
        binding.bookListRecycler.setPullRefreshEnable(false);
        bookAdapter = new BannerAdapter(8);
        bookAdapter.list = new ArrayList<>();
        bookAdapter.context = this;
        // The recycler shows the wrapper rather than bookAdapter, which is what lets
        // updateNoMoreFooter add its footer.
        loadMoreAdapter = new HeaderFooterAdapter(bookAdapter);
        binding.bookListRecycler.setAdapter(loadMoreAdapter);
        //加载更多
        binding.bookListRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                requestBookList(false);
            }

            @Override
            public void onLoadMore() {
                requestBookList(true);
            }
        });
    }

    @Override
    public final void onMessageEvent(EventMessage event) {

    }

    @Override
    public final void onDestroy() {
        // Dropping the rank list and the cached pages releases them with the screen; they are
        // rebuilt on the next launch.
        super.onDestroy();
        rankItems.clear();
        contentCache.clear();
    }
}
