/*
 * Shows one genre's ranking page: a left list of that genre's rank types and a right list of books
 * with an intro header and a no-more-data footer. newInstance stores the genre model and
 * arguments, initViews builds both lists, and initData picks the starting type and asks
 * RankNativeViewModel for page 1 unless that genre-and-type pair is already cached. Book pages
 * come back through bookListLiveData into onRankDataLoaded, which fills the list, updates the
 * footer and analytics fields, and stores every page so far in dataCache. Lazy loading, resuming
 * after a network error and the error view's retry go through loadFromCacheOrNet or requestData,
 * while pull-to-refresh and load-more call requestData with their own flags.
 */
package com.solbeno.goodnovel.ui.home.rank;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.viewmodels.RankNativeViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentRankNativeBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.RankGenresModel;
import com.solbeno.goodnovel.model.RankListBookContentInfo;
import com.solbeno.goodnovel.model.RankTypesModel;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.RankIntroHeaderView;
import com.solbeno.goodnovel.view.bookstore.component.NoMoreDataFooterView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import gs.RankBookAdapter;
import gs.RankGenresAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kv.DensityUtils;
import kv.EventMessage;


import nb.AppLogger;

import com.solbeno.goodnovel.base.BaseViewModel;

import nw.HeaderFooterAdapter;

import yt.NetErrorClickListener;
import yt.RankDataObserver;

public class RankNativeFragment extends BaseFragment<FragmentRankNativeBinding, RankNativeViewModel> {

    /**
     * 排行页面类型描述
     */
    public @interface RankFrom {
        /**
         * With TAB the header shows the selected type's introduction and logs use one module name;
         * with LIST the introduction is blanked and another module name is logged. The value is
         * also handed to both adapters.
         */
        int TAB = 1;
        int LIST = 2;
    }

    /**
     * Read from the arguments in initViews; it stays TAB only when there are no arguments at all.
     */
    public int from = RankFrom.TAB;
    /**
     * Left list, filled in initData with the current genre's rank types; selectedPos marks the
     * chosen one.
     */
    public RankGenresAdapter leftAdapter;
    public RankBookAdapter rightAdapter;
    /**
     * Wraps rightAdapter to put headerView first and, once the last page is reached, footerView
     * last.
     */
    public HeaderFooterAdapter bookListAdapter;
    /**
     * Keyed by makeCacheKey of the genre and type ids. Each entry holds every record loaded so far
     * for that pair, and the whole map is dropped in onDestroy.
     */
    public final HashMap<String, RankListBookContentInfo> dataCache = new HashMap<>();
    //当前genresModel 当前Type
    public RankGenresModel genresModel = null;
    /**
     * Set by newInstance before the fragment is attached and copied into genresModel by initData.
     * When it is null, as for an instance not built by newInstance, initData does nothing and no
     * request is ever made.
     */
    public RankGenresModel pendingGenresModel = null;

    /**
     * Chosen in initData; while it is null, for example when the genre has no rank types, every
     * load method returns without requesting.
     */
    public RankTypesModel selectedTypeModel = null;
    public final ArrayList<RankTypesModel> rankTypes = new ArrayList<>();
    /**
     * Tracks whether footerView is attached, so updateFooter adds or removes it at most once per
     * change.
     */
    public boolean noMoreDataShown;
    public NoMoreDataFooterView footerView = null;
    public RankIntroHeaderView headerView = null;
    public int showStyle = RankListActivity.DEFAULT_SHOW_STYLE;
    /**
     * A single instance reused for every response: onRankDataLoaded overwrites its fields and
     * hands it to rightAdapter.
     */
    public final LogInfo logInfo = new LogInfo();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rank_native;
    }

    @Override
    public final int getBindingVariable() {
        return 57;
    }

    @Override
    public final void initViews() {
        BaseBundle bundle = getArguments();
        if (null != bundle) {
            from = bundle.getInt("key.from");
            showStyle = bundle.getInt("key.show.style", RankListActivity.DEFAULT_SHOW_STYLE);
        }
        leftAdapter = new RankGenresAdapter();
        leftAdapter.context = getContext();
        leftAdapter.from = from;
        leftAdapter.items = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rankLeftRecycler.setLayoutManager(layoutManager);
        binding.rankLeftRecycler.setAdapter(leftAdapter);
        leftAdapter.listener = new NetErrorClickListener(this);

        headerView = new RankIntroHeaderView(getContext());
        footerView = new NoMoreDataFooterView(getContext());
        binding.bookListRecycler.init();
        binding.bookListRecycler.setPullRefreshEnable(true);

        rightAdapter = new RankBookAdapter();
        rightAdapter.items = new ArrayList<>();
        rightAdapter.context = getContext();
        rightAdapter.from = from;
        // The header is added before the adapter is set, so the intro row is the first row from
        // the start; only updateFooter adds the footer.
        bookListAdapter = new HeaderFooterAdapter(rightAdapter);
        bookListAdapter.addHeader(headerView);
        binding.bookListRecycler.setAdapter(bookListAdapter);
        // Pull-to-refresh reloads page 1 and load-more asks for the page after the cached one;
        // neither shows the shimmer.
        binding.bookListRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                requestData(true, false);
            }

            @Override
            public void onLoadMore() {
                requestData(false, true);
            }
        });
    }

    @Override
    public final void initData() {
        BaseBundle bundle = getArguments();
        // Relies on leftAdapter, which initViews creates, and fills it here.
        if (null != bundle && null != pendingGenresModel) {
            genresModel = pendingGenresModel;
            // The page index is stored on the shared genre model and later logged as the channel
            // position.
            int pos = bundle.getInt("key.rank.pos");
            genresModel.setPos(pos);
            int currentPos = 0;
            if (DensityUtils.isNotEmpty(genresModel.getRankTypes())) {
                rankTypes.clear();
                rankTypes.addAll(genresModel.getRankTypes());
                // The first type is the fallback selection, and the loop switches to the first
                // type flagged default-selected; e.g. types [daily, weekly (flagged), monthly]
                // give currentPos 1.
                selectedTypeModel = rankTypes.get(currentPos);
                for (int i = 0; i < rankTypes.size(); i++) {
                    RankTypesModel rankTypesModel = rankTypes.get(i);
                    if (rankTypesModel.isDefaultSelected()) {
                        currentPos = i;
                        selectedTypeModel = rankTypesModel;
                        break;
                    }
                }
            }
            leftAdapter.items.clear();
            leftAdapter.selectedPos = currentPos;
            leftAdapter.items.addAll(rankTypes);
            leftAdapter.notifyDataSetChanged();
            if(null != genresModel && null != selectedTypeModel) {
                // Page 1 is requested right away, so the data may already be cached by the time
                // onLazyLoad runs; an existing entry skips the request.
                String cacheKey = makeCacheKey(genresModel.getId(), selectedTypeModel.getId());
                if (DensityUtils.DEBUG) {
                    AppLogger.logInfo("Rank-List : preload key : ", cacheKey);
                }
                if (dataCache.containsKey(cacheKey)) {
                    if (DensityUtils.DEBUG) {
                        DensityUtils.logDebug("Rank-List : key : " + cacheKey + ", Already Cached！");
                    }
                } else {
                    List<String> requestBookIds = null;
                    // Popular book ids are sent only for the popular type of the all-ranks genre,
                    // and only when present; onRankDataLoaded clears them after the first
                    // response, so later requests go without them.
                    if(genresModel.isAllRank() && selectedTypeModel.isPopularType()
                            && DensityUtils.isNotEmpty(selectedTypeModel.getPopularBookIds())) {
                        if(DensityUtils.DEBUG) {
                            DensityUtils.logInfo("Rank-List : need upload popularBookIds.");
                        }
                        requestBookIds = selectedTypeModel.getPopularBookIds();
                    } else {
                        if(DensityUtils.DEBUG) {
                            DensityUtils.logVerbose("Rank-List : not need upload popularBookIds.");
                        }
                    }
                    if (DensityUtils.DEBUG) {
                        if(DensityUtils.isNotEmpty(requestBookIds)) {
                            DensityUtils.logInfo("Rank-List : popularBookIds is not null.");
                        } else {
                            DensityUtils.logVerbose("Rank-List : popularBookIds is null.");
                        }
                    }
                    // Same call as requestData's fresh load of page 1, except that the sixth
                    // argument is true here and no shimmer is shown.
                    viewModel.loadRankBooks(genresModel.getId(), selectedTypeModel.getId(), 1, false, false, true, requestBookIds);
                }
            }
            // HIDE_TAB_LEFT removes the left type list and gives the right side its own
            // background; HIDE_TAB keeps the left list and restyles the left, right and book-list
            // backgrounds.
            if (showStyle == RankListActivity.ShowStyle.HIDE_TAB_LEFT) {
                binding.rankLeftRecycler.setVisibility(View.GONE);
                binding.flRightRoot.setBackgroundResource(R.drawable.shape_novel_rank_list_bg);
            } else if (showStyle == RankListActivity.ShowStyle.HIDE_TAB) {
                binding.rankLeftRecycler.setBackgroundResource(R.drawable.shape_rank_list_left_bg);
                binding.flRightRoot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_100_F6F6F6));
                binding.bookListRecycler.setBackgroundResource(R.drawable.shape_novel_rank_list_bg);
            }
        }
    }

    @Override
    public final void initListener() {
        // Retry from the error view is a fresh load: the shimmer comes on, and popular ids are
        // attached when they apply.
        binding.bookListStatusView.setNetErrorClickListener(view -> requestData(false, false));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(RankNativeViewModel.class);
    }

    @Override
    public final void observeLiveData() {
        viewModel.bookListLiveData.observe(this, this::onRankDataLoaded);
        viewModel.errorLiveData.observe(this, new RankDataObserver(this, 1));
    }

    @Override
    public final void onLazyLoad() {
        // Runs when the page first becomes visible. It shows the pair from cache if initData's
        // request has already stored it, and otherwise requests page 1.
        loadFromCacheOrNet("lazyLoad");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the shimmer animation before the type list and cached pages are dropped.
        hideShimmer();
        rankTypes.clear();
        dataCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != binding) {
            // Only a visible network-error state triggers a reload on resume, so returning to a
            // page that shows data or is loading does nothing.
            if(binding.bookListStatusView.getVisibility() == View.VISIBLE &&
                    binding.bookListStatusView.isNetError()) {
                loadFromCacheOrNet("onResume-retry");
            }
        }
    }

    /**
     * Joins the ids with an underscore, e.g. genre 12 and type 3 give "12_3"; the separator keeps
     * pairs such as 1,23 and 12,3 apart.
     */
    public static String makeCacheKey(long genresId, long typeId) {
        return genresId + "_" + typeId;
    }

    /**
     * The genre model is kept on the instance rather than in the bundle, so only pos, from and
     * showStyle live in the arguments.
     */
    public static RankNativeFragment newInstance(RankGenresModel genresModel, int pos, int from, int showStyle) {
        Bundle bundle = new Bundle();
        bundle.putInt("key.rank.pos", pos);
        bundle.putInt("key.from", from);
        bundle.putInt("key.show.style", showStyle);
        RankNativeFragment fragment = new RankNativeFragment();
        fragment.setArguments(bundle);
        fragment.pendingGenresModel = genresModel;
        return fragment;
    }

    public final void hideShimmer() {
        if (null != binding) {
            binding.detailShimmer.stopShimmer();
            binding.detailShimmer.setVisibility(View.GONE);
        }
    }

    /**
     * occasion only labels the debug log. A cached pair is shown through onRankDataLoaded, which
     * replaces the list because cached entries have isLoadMore cleared; otherwise a fresh load of
     * page 1 starts.
     */
    public final void loadFromCacheOrNet(String occasion) {
        if (null != genresModel && null != selectedTypeModel) {
            String cacheKey = makeCacheKey(genresModel.getId(), selectedTypeModel.getId());
            if (DensityUtils.DEBUG) {
                DensityUtils.logDebug("Rank-List from : " + occasion + ", key : " + cacheKey);
            }
            if (dataCache.containsKey(cacheKey)) {
                if (DensityUtils.DEBUG) {
                    DensityUtils.logVerbose("Rank-List : key : " + cacheKey + ", Show Cache！");
                }
                RankListBookContentInfo contentInfo = dataCache.get(cacheKey);
                onRankDataLoaded(contentInfo);
            } else {
                requestData(false, false);
            }
        }
    }

    public final void requestData(boolean isPullToRefresh, boolean isLoadMore) {
        if (null != genresModel && null != selectedTypeModel) {
            // Everything except load-more restarts at page 1. Load-more continues from the cached
            // current page, e.g. a cache at page 2 requests page 3; without a cache entry it also
            // requests page 1.
            int pageNo = 1;
            if (isLoadMore) {
                String cacheKey = makeCacheKey(genresModel.getId(), selectedTypeModel.getId());
                if (dataCache.containsKey(cacheKey)) {
                    RankListBookContentInfo info = dataCache.get(cacheKey);
                    pageNo = info.getCurrent() + 1;
                }

            }
            if (DensityUtils.DEBUG) {
                DensityUtils.logWarning("Rank-List : Net Request -> isPullToRefresh : " + isPullToRefresh + ", isLoadMore : " + isLoadMore + ", genresId : " + genresModel.getId() + ", typeId : " + selectedTypeModel.getId() + ", pageNo : " + pageNo);
            }
            List<String> requestBookIds = null;
            // Only a fresh load hides the list and status view and shows the shimmer; refresh and
            // load-more keep the list on screen with their own indicators.
            if (!isPullToRefresh && !isLoadMore) {
                binding.bookListStatusView.setVisibility(View.GONE);
                binding.bookListRecycler.setVisibility(View.GONE);
                if (null != binding) {
                    binding.detailShimmer.setVisibility(View.VISIBLE);
                    if (!binding.detailShimmer.isShimmerStarted()) {
                        binding.detailShimmer.startShimmer();
                    }
                }
                if(genresModel.isAllRank() && selectedTypeModel.isPopularType()
                        && DensityUtils.isNotEmpty(selectedTypeModel.getPopularBookIds())) {
                    if(DensityUtils.DEBUG) {
                        DensityUtils.logInfo("Rank-List : need upload popularBookIds.");
                    }
                    requestBookIds = selectedTypeModel.getPopularBookIds();
                } else {
                    if(DensityUtils.DEBUG) {
                        DensityUtils.logVerbose("Rank-List : not need upload popularBookIds.");
                    }
                }
            }
            if (DensityUtils.DEBUG) {
                if(DensityUtils.isNotEmpty(requestBookIds)) {
                    DensityUtils.logInfo("Rank-List : popularBookIds is not null.");
                } else {
                    DensityUtils.logVerbose("Rank-List : popularBookIds is null.");
                }
            }
            viewModel.loadRankBooks(genresModel.getId(), selectedTypeModel.getId(), pageNo, isPullToRefresh, isLoadMore, false, requestBookIds);
        }
    }

    /**
     * Tells the recycler whether it may load more and keeps footerView attached only when nothing
     * more remains; e.g. two last-page responses in a row add it once.
     */
    public final void updateFooter(boolean hasMore) {
        binding.bookListRecycler.setHasMore(hasMore);
        if (hasMore) {
            if (null != bookListAdapter && null != footerView && noMoreDataShown) {
                noMoreDataShown = false;
                bookListAdapter.removeFooter(footerView);
            }
        } else {
            if (null != bookListAdapter && null != footerView && !noMoreDataShown) {
                noMoreDataShown = true;
                bookListAdapter.addFooter(footerView);
            }
        }
    }

    public final void onRankDataLoaded(RankListBookContentInfo contentInfo) {
        if (null != genresModel && null != selectedTypeModel) {
            if(DensityUtils.DEBUG) {
                DensityUtils.logWarning("Rank-List : isLoadMore : " + contentInfo.isLoadMore + ", current : " + contentInfo.getCurrent() + ", pages : " + contentInfo.getPages() + ", size : " + contentInfo.getSize() + ", total : " + contentInfo.getTotal());
            }
            // After any response for the all-ranks popular type, its popular book ids are cleared,
            // so requestData and initData stop including them.
            if(genresModel.isAllRank() && selectedTypeModel.isPopularType()) {
                selectedTypeModel.setPopularBookIds(null);
            }
            // Ends the indicator that matches the response flags; a fresh load stops both refresh
            // and load-more.
            if(contentInfo.isPullToRefresh) {
                PullLoadMoreRecyclerView bookListRecycler = binding.bookListRecycler;
                bookListRecycler.isRefreshing = false;
                bookListRecycler.refreshLayout.finishLoadMore();
                bookListRecycler.refreshLayout.finishRefresh();
            } else if(contentInfo.isLoadMore) {
                binding.bookListRecycler.stopLoadMore();
            } else {
                binding.bookListRecycler.stopLoadMore();
                binding.bookListRecycler.stopRefresh();
            }
            hideShimmer();
            binding.bookListRecycler.setVisibility(View.VISIBLE);
            binding.bookListStatusView.setVisibility(View.GONE);
            if(from == RankFrom.TAB) {
                headerView.setRankIntro(selectedTypeModel.getIntroduction());
            } else {
                headerView.setRankIntro("");
            }
            // More pages remain while pages exceeds current: current 2 of 5 keeps load-more on,
            // while current 5 of 5 shows the footer.
            if (contentInfo.getPages() > contentInfo.getCurrent()) {
                updateFooter(true);
            } else {
                updateFooter(false);
            }
            int from = this.from;
            if (from == RankFrom.TAB) {
                logInfo.setModule("xphb");
            } else if (from == RankFrom.LIST) {
                logInfo.setModule("xphbej");
            }
            logInfo.setChannel_id(genresModel.getId() + "");
            logInfo.setChannel_name(genresModel.getTitle());
            logInfo.setChannel_pos(genresModel.getPos() + "");
            logInfo.setColumn_id(selectedTypeModel.getId() + "");
            logInfo.setColumn_name(selectedTypeModel.getTitle());
            logInfo.setColumn_pos(selectedTypeModel.getPos() + "");
            List<RecordsBean> records = contentInfo.getRecords();
            // A load-more response is appended; any other response, including a cache restore,
            // replaces the list.
            if (!contentInfo.isLoadMore) {
                rightAdapter.items.clear();
            }
            rightAdapter.logInfo = logInfo;
            rightAdapter.items.addAll(records);
            rightAdapter.notifyDataSetChanged();
            // The cache keeps every page loaded so far, stored as a first page so it replaces the list when restored.
            String cacheKey = makeCacheKey(genresModel.getId(), selectedTypeModel.getId());
            RankListBookContentInfo cached = dataCache.get(cacheKey);
            // The merge runs after the adapter has appended only the new page, and it writes
            // cached plus new records back into this response's list. It is skipped when the
            // cached object itself is being restored. E.g. 20 cached and 20 new records leave an
            // entry of 40 records with current 2.
            if (contentInfo.isLoadMore && cached != null && cached != contentInfo) {
                List<RecordsBean> merged = new ArrayList<>(cached.getRecords());
                merged.addAll(records);
                records.clear();
                records.addAll(merged);
            }
            // Cleared so that a later restore of this entry replaces the list instead of appending
            // to it.
            contentInfo.isLoadMore = false;
            dataCache.put(cacheKey, contentInfo);
        }
    }

    @Override
    public final void onEvent(EventMessage event) {

    }
}
