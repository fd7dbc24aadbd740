/*
 * Shows a rank page with a gender switch, a strip of genre tabs, a left list of ranks and a right
 * list of books for the selected rank. initData takes the genre lists from the activity-scoped
 * HomeCategoryViewModel and builds the tabs, and loadInitialGenres shows the first genre with
 * preloaded book content and no request. Later tab, gender, rank, filter and retry actions end in
 * refreshRankList, which reads a database cache or asks RankPageViewModel to fetch, and the
 * observers in observeViewModel turn the results into adapter updates and status views. The fields
 * refreshing, firstLoad and showFullStatus, together with genderId, categoryId and the selected
 * rank, are shared by all these paths and decide which request, cache key and status view is used.
 */
package com.solbeno.goodnovel.ui.home.category;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newrank.NewRankLeftAdapter;
import com.solbeno.goodnovel.adapter.newrank.NewRankTopAdapter;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentNewPageRankBinding;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.BookContentInfo;
import com.solbeno.goodnovel.model.GenresInfoModel;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.RankItemBean;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.RankMenuDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.Md5Util;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.RankTabLayout;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel;
import com.solbeno.goodnovel.viewmodels.RankPageViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * mViewModel is the fragment-scoped RankPageViewModel returned by initViewModel and carries the
 * rank requests; homeViewModel is shared with the activity and only supplies genres and default
 * content.
 */
public class RankNewPageFragment extends BaseFragment<FragmentNewPageRankBinding, RankPageViewModel> {
    public NewRankLeftAdapter leftAdapter;
    public NewRankTopAdapter topAdapter;
    public String searchKeyword;
    /**
     * True means the next load is a full refresh, which resets paging, may show loading views and
     * may read the cache. Only load-more sets it false, and every other entry point sets it back
     * to true before loading.
     */
    public boolean refreshing = true;
    /**
     * Makes the first refreshRankList call skip the cache and go to the network; it is cleared on
     * that first call.
     */
    public boolean firstLoad = true;
    /**
     * While true, a refresh's loading view covers the whole page. It turns false once any book
     * records arrive, and from then on only the right panel shows loading.
     */
    public boolean showFullStatus = true;
    /**
     * Sent as the first argument of getRankBookList; openGenreRank resets it to 0 and rank
     * selection or a bus event moves it.
     */
    public int selectedPosition = 0;
    /**
     * Selects which gender's genre list chooseGenresForGender prefers; the click handlers flip it
     * together with genderCode.
     */
    public boolean isFemale = true;
    /**
     * When false, the two labels are swapped, so tvFemale shows the male text and its click
     * selects code "1".
     */
    public boolean isFemaleTab = true;//左侧tab是否为女生频道
    public RankMenuDialog menuDialog;
    public LogInfo logInfo;
    /**
     * A genre tab click loads books only when this is already true; otherwise the click just sets
     * it. Gender clicks clear it before loading genre 0 themselves, and loadInitialGenres sets it
     * when default content exists.
     */
    public boolean genresChanged = false;
    /**
     * Genres of the current gender, in server order; entries with an empty name stay here but get
     * no tab.
     */
    public List<GenresInfoModel> genresList = new ArrayList<>();
    /**
     * Tab labels, holding only non-empty names, so a tab index can be lower than its genre's index
     * in genresList.
     */
    public List<String> genresNames = new ArrayList<>();
    public List<GenresInfoModel> femaleGenresList = new ArrayList<>();//女生频道
    public List<GenresInfoModel> maleGenresList = new ArrayList<>();//男生频道
    /**
     * "2" is female and "1" is male, as set by initGenderTabs and the click handlers; it stays ""
     * only if the preference value matches no case. Every log event maps "1" to "xbdma" and
     * anything else to "xbdfe".
     */
    public String genderCode = "";//频道code
    public String genderName = "";//频道名称
    /**
     * genderId and categoryId are set by openGenreRank from genderCode and the genre's
     * bookTypeTwoId. Both go into every rank request and into the cache key.
     */
    public String genderId = "";
    public String categoryId = "";
    public String genderLabel = "";
    public String genresName = "";
    public String channelPos = "";
    /**
     * Content preloaded by the activity view model; openGenreRank shows it directly when echo is
     * false.
     */
    public BookContentInfo bookContentInfo;
    public HomeCategoryViewModel homeViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_page_rank;
    }

    @Override
    public int getPageId() {
        return 63;
    }


    @Override
    public void initData() {
        TextViewUtils.setPopBoldStyle(mBinding.tvFemale);
        TextViewUtils.setPopMediumStyle(mBinding.tvMale);
        TextViewUtils.setPopSemiBold(mBinding.tvCollect);

        // The right list has pull-to-refresh turned off, so it pages only through load-more, and
        // the empty onRefresh below is never needed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rankLeftRecycler.setLayoutManager(layoutManager);
        leftAdapter = new NewRankLeftAdapter(getContext());
        mBinding.rankLeftRecycler.setAdapter(leftAdapter);
        mBinding.rankRightRecycler.setLinearLayout();
        mBinding.rankRightRecycler.setPullRefreshEnable(false);
        topAdapter = new NewRankTopAdapter(getContext());
        mBinding.rankRightRecycler.setAdapter(topAdapter);
        // logInfo must exist before initGenderTabs runs, because that method sets its module.
        logInfo = new LogInfo();
        if (LogUtils.isDebuggable()) {
            LogUtils.med("initData");
        }

        //设置男、女频道选择
        initGenderTabs();

        //根据分类显示男生、女生频道tab
        List<GenresInfoModel> datasFemale = homeViewModel.femaleGenres.getValue();
        // If neither gender has genres, the method returns here, leaving the gender tabs in their
        // layout state and building no genre tabs.
        List<GenresInfoModel> datasMale = homeViewModel.maleGenres.getValue();
        if (ListUtils.isEmpty(datasFemale) && ListUtils.isEmpty(datasMale)) {
            return;
        }
        // The lists are appended to, not replaced, so each genre list holds what the activity view
        // model had when this ran.
        if (!ListUtils.isEmpty(datasFemale)) {
            femaleGenresList.addAll(datasFemale);
        }
        if (!ListUtils.isEmpty(datasMale)) {
            maleGenresList.addAll(datasMale);
        }
        // Both gender labels are shown only when both genders have genres. setGenderTabVisibility
        // also builds the genre tabs through chooseGenresForGender.
        setGenderTabVisibility(!ListUtils.isEmpty(datasFemale) && !ListUtils.isEmpty(datasMale));
        // The filter button may not be laid out yet, so its width can be 0 here and the title
        // limit is recomputed later in updateFilterView.
        adjustCollectWidth();
        if (LogUtils.isDebuggable()) {
            LogUtils.med("initData done");
        }
    }


    @Override
    public void initListener() {
        //选择女生频道，点击事件
        mBinding.tvFemale.setOnClickListener(v -> {
            // The left label always stands for the preferred gender. With isFemaleTab it selects
            // "2", otherwise "1", and clicking the already active code returns early. For example,
            // with a male preference and genderCode "1" this click does nothing, while tvMale
            // switches to "2".
            genresChanged = false;
            logInfo.setModule(isFemaleTab ? "xbdfe" : "xbdma");
            if (isFemaleTab) {
                if (genderCode.equals("2")) {
                    return;
                }
                genderCode = "2";
                isFemale = true;
            } else {
                if (genderCode.equals("1")) {
                    return;
                }
                genderCode = "1";
                isFemale = false;
            }

            logInfo.setModule(isFemaleTab ? "xbdfe" : "xbdma");
            mBinding.tvFemale.setTextColor(getResources().getColor(R.color.color_100_18050F));
            mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_89929C));
            TextViewUtils.setPopBoldStyle(mBinding.tvFemale);
            TextViewUtils.setPopMediumStyle(mBinding.tvMale);

            // The genre tabs are rebuilt for the new gender before genre 0 is opened with a full
            // refresh; reversing the order would open a genre of the old gender.
            chooseGenresForGender();
            loadGenreBooks(0, true);
        });

        //选择男生频道，点击事件
        mBinding.tvMale.setOnClickListener(v -> {
            // Mirror of the left label: with isFemaleTab it selects "1", otherwise "2". The module
            // is logged before the early return.
            genresChanged = false;
            logInfo.setModule(isFemaleTab ? "xbdma" : "xbdfe");
            if (isFemaleTab) {
                if (genderCode.equals("1")) {
                    return;
                }
                genderCode = "1";
                isFemale = false;
            } else {
                if (genderCode.equals("2")) {
                    return;
                }
                genderCode = "2";
                isFemale = true;
            }

            mBinding.tvFemale.setTextColor(getResources().getColor(R.color.color_100_89929C));
            mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_18050F));
            TextViewUtils.setPopBoldStyle(mBinding.tvMale);
            TextViewUtils.setPopMediumStyle(mBinding.tvFemale);

            chooseGenresForGender();
            loadGenreBooks(0, true);
        });

        //选频道类
        mBinding.genresLayout.setTabItemOnClickListener(new RankTabLayout.TabItemOnClickListener() {
            @Override
            public void onTabItemClick(int position) {
                // The position is a tab index, and loadGenreBooks maps it back to the genre list,
                // skipping nameless genres.
                if (genresChanged) {
                    loadGenreBooks(position, true);
                }
                genresChanged = true;
            }
        });

        //榜单类
        leftAdapter.setItemClickListener(new NewRankLeftAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Switching ranks is always a full refresh, so selectRankPosition may serve the
                // new rank from the cache.
                refreshing = true;
                selectRankPosition(position);
            }
        });

        // Both retry buttons restart as a full refresh; refreshRankList then decides from the
        // selected item whether errors go to the whole page or the right panel.
        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                refreshing = true;
                refreshRankList();
            }
        });

        mBinding.rightStatusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                refreshing = true;
                refreshRankList();
            }
        });

        mBinding.rankRightRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Load-more clears refreshing, so refreshRankList goes straight to the network and
                // the empty-state logic keeps the rows already shown.
                refreshing = false;
                refreshRankList();
            }
        });

        //排序过滤
        mBinding.sortFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                if (leftAdapter == null) {
                    return;
                }
                RankItemBean info = leftAdapter.getSelectedItem();
                if (info == null) {
                    return;
                }

                // For type 4 ranks the button opens the rank history screen with the current
                // gender and genre ids instead of a filter menu.
                if (info.getType() == 4) {
                    JumpPageUtils.lunchRankHistory(getActivity(),
                            info.getRankId(),
                            info.getTitle(),
                            info.getRankItemIcon(),
                            genderId,
                            categoryId);
                    return;
                }
                // Ranks with no filter list ignore the click, even though the button may be
                // visible.
                if (ListUtils.isEmpty(info.getRankFilterList())) {
                    return;
                }
                // The arrow points up while the menu is open, and the dialog's dismiss callback
                // restores the default arrow.
                Drawable drawable = CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_up);
                mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                // The dialog and its listener are created once; the listener reads the fragment
                // fields when called, so it always acts on the current rank and gender.
                if (menuDialog == null) {
                    menuDialog = new RankMenuDialog(getActivity());
                    menuDialog.setOnItemClickListener(new RankMenuDialog.onItemClickListener() {
                        @Override
                        public void onItemClick(String name) {
                            if (leftAdapter == null) {
                                return;
                            }

                            refreshing = true;
                            // The adapter is updated before refreshRankList, because the refresh
                            // reads the selected item's filter id for both the cache key and the
                            // request.
                            leftAdapter.selectFilter(0, name);
                            refreshRankList();
                            mBinding.sortFilter.setText(name);

                            HashMap<String, Object> params = new HashMap<>();
                            if (leftAdapter.getSelectedItem() != null) {
                                params.put("rankId", leftAdapter.getSelectedItem().getRankId());
                                params.put("rankName", leftAdapter.getSelectedItem().getName());
                            }

                            String pageType = genderCode.equals("1") ? "xbdma" : "xbdfe";
                            GnLog.getInstance().logEvent(pageType, "zqsxx", name, params);
                        }

                        @Override
                        public void dismiss() {
                            Drawable arrowDef = CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def);
                            mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDef, null);
                        }
                    });
                }
                // Filter data and the current choice are set again on every open, since the
                // selected rank may have changed since the dialog was built.
                menuDialog.setFilterData(info.getRankFilterList(), info.getSelecteFilterId());
                menuDialog.showAsDropDown(mBinding.sortFilter);


                String pageType = genderCode.equals("1") ? "xbdma" : "xbdfe";
                GnLog.getInstance().logEvent(pageType, "zqsxan", null, null);
            }
        });

        //排行榜介绍框点击事件
        mBinding.ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are ignored, so one tap cannot both show and hide the tip.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (mBinding.tvTip.getVisibility() == View.VISIBLE) {
                    mBinding.tvTip.setVisibility(View.GONE);
                } else {
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                    // Each showing schedules a hide 5000 ms later. The delayed task hands the
                    // change to the view's post, so the visibility change runs on the thread that
                    // owns the view.
                    GnSchedulers.childDelay(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tvTip.post(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.tvTip.setVisibility(View.GONE);
                                }
                            });
                        }
                    }, 5000);
                }


                String pageType = genderCode.equals("1") ? "xbdma" : "xbdfe";
                GnLog.getInstance().logEvent(pageType, "phtip", null, null);
            }
        });
    }

    private void initGenderTabs() {
        // A preference of 1 gives male and 0, 2 or 3 give female. Any other value leaves the field
        // defaults: female flags true and genderCode and genderName empty.
        int phSetting = SpData.getUserPhSetting();
        switch (phSetting) {
            case 0:
            case 2:
            case 3:
                isFemale = true;
                isFemaleTab = true;
                genderName = "Female";
                genderCode = "2";
                logInfo.setModule("xbdfe");
                break;

            case 1:
                isFemale = false;
                isFemaleTab = false;
                genderName = "Male";
                genderCode = "1";
                logInfo.setModule("xbdma");
                break;
        }

        // Label texts are swapped so that the preferred gender always sits in tvFemale, which
        // starts with the bold, active style.
        if (isFemaleTab) {
            mBinding.tvFemale.setText(getResources().getString(R.string.str_voice_female));
            mBinding.tvMale.setText(getResources().getString(R.string.str_voice_male));
        } else {
            mBinding.tvFemale.setText(getResources().getString(R.string.str_voice_male));
            mBinding.tvMale.setText(getResources().getString(R.string.str_voice_female));
        }
    }

    private void chooseGenresForGender() {
        List<GenresInfoModel> list;

        // Falls back to the other gender's genres when the preferred list is empty and moves
        // genderCode to match, while isFemale keeps its value. For example, isFemale true with no
        // female genres builds male tabs with genderCode "1".
        if (isFemale) {
            if (femaleGenresList != null && femaleGenresList.size() != 0) {
                list = femaleGenresList;
            } else {
                list = maleGenresList;
                genderCode = "1";
            }
        } else {
            if (maleGenresList != null && maleGenresList.size() != 0) {
                list = maleGenresList;
            } else {
                list = femaleGenresList;
                genderCode = "2";
            }
        }
        setGenresTabs(list);
    }

    private void setGenresTabs(List<GenresInfoModel> infoModels) {
        // An empty or null input keeps the previous genresList and names, and the tabs are still
        // rebuilt from them.
        if (infoModels != null && infoModels.size() > 0) {
            genresList.clear();
            genresNames.clear();
            genresList.addAll(infoModels);
            for (GenresInfoModel bean : genresList) {
                if (!TextUtils.isEmpty(bean.getName())) {
                    genresNames.add(bean.getName());
                }
            }
        }
        // The tabs are cleared before they are added, so a gender switch never leaves tabs from
        // the previous gender in the strip.
        mBinding.genresLayout.clearTabs();
        mBinding.genresLayout.addTabs(0, genresNames);
    }

    private void refreshRankList() {
        RankItemBean bean = leftAdapter.getSelectedItem();
        // Offline, the error goes to the whole page when no rank is selected yet and to the right
        // panel otherwise; nothing is requested.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            if (bean == null) {
                showNoNetworkStatus();
            } else {
                showRightNetworkError();
            }
            return;
        }
        // On a refresh, hasMore is set back to true so load-more works again after a previous list
        // ran out.
        mViewModel.setRefresh(refreshing);
        if (refreshing) {
            mBinding.rankRightRecycler.setHasMore(true);
        }
        // Routing: the first call always fetches, later full refreshes try the cache first, and
        // load-more always fetches the next page.
        if (firstLoad) {
            firstLoad = false;
            requestRankBook(bean);
        } else {
            if (refreshing) {
                loadCachedRankBook(bean);
            } else {
                requestRankBook(bean);
            }
        }
    }

    private void loadCachedRankBook(RankItemBean item) {
        // A null rank cannot form a cache key, so it goes straight to the network request.
        if (item == null) {
            requestRankBook(item);
            return;
        }
        // The key is "rank_genres_" plus a 16-character MD5 of genderId, categoryId, rankId and
        // filter id joined by underscores; it must match the key written in showRankBookInfo.
        String key = "rank_genres_" + Md5Util.getMD5StrWith16(genderId + "_" + categoryId + "_" + item.getRankId() + "_" + item.getSelecteFilterId());
        DBCache.getInstance().getCache(key, new CacheObserver() {
            @Override
            public void onFailure(int code, String msg) {
                requestRankBook(item);
            }

            @Override
            public void onSuccess(Cache cache) {
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }

                // A null cache, empty JSON or unparsable content all fall back to a network
                // request.
                if (cache == null) {
                    requestRankBook(item);
                    return;
                }
                String json = cache.getData();
                if (TextUtils.isEmpty(json)) {
                    requestRankBook(item);
                    return;
                }

                BookContentInfo contentInfo = (BookContentInfo) GsonUtils.fromJson(json, BookContentInfo.class);
                if (contentInfo != null) {
                    List<RecordsBean> records = contentInfo.getRecords();
                    if (records != null && records.size() > 0) {
                        showFullStatus = false;
                        // Cached rows are not applied while the fragment is hidden after its view
                        // exists; showFullStatus is already cleared by then.
                        if (!isFragmentVisible && isViewCreated) {
                            return;
                        }
                        // Type and icon come from the selection at callback time, which is read
                        // again because the cache lookup returns in a callback.
                        RankItemBean bean = leftAdapter.getSelectedItem();
                        if (bean != null) {
                            topAdapter.updateData(records, refreshing, bean.getType(), bean.getRankItemIcon(), logInfo);
                            showContent();
                            showRightContent();
                        }
                    }
                } else {
                    requestRankBook(item);
                }
            }
        });
    }

    private void requestRankBook(RankItemBean item) {
        // Loading views appear only on a full refresh, covering the whole page until the first
        // records have arrived and only the right panel after that.
        if (refreshing) {
            if (showFullStatus) {
                showLoadingStatus();
            } else {
                showRightLoadingStatus();
            }
        }
        // Without a selected rank the request uses position -1 and empty rank and filter ids, and
        // no column or switch event is logged.
        if (item == null) {
            mViewModel.getRankBookList(-1, "", "", genderId, "0", categoryId);
        } else {
            logInfo.setColumn_pos(leftAdapter.getSelectedPosition() + "");
            logInfo.setColumn_name(item.getName());
            logInfo.setColumn_id(item.getRankId());
            mViewModel.getRankBookList(selectedPosition, item.getRankId(), item.getSelecteFilterId(), genderId, "0", categoryId);
            trackRankSwitch(genderLabel, genderId, genresName, categoryId, item.getName(), item.getRankId());
        }
    }


    // 按左侧宽度和排序按钮宽度限制标题的最大宽度
    private void adjustCollectWidth() {
        // The limit is screen width minus 162 dp minus the visible button's width. For example, a
        // 1080 px screen at density 3 with a 200 px button gives 1080 - 486 - 200 = 394 px, and
        // before layout getWidth returns 0.
        int leftDP = DimensionPixelUtil.dip2px(Global.getApplication(), 162);
        int rankWidth = mBinding.sortFilter.getVisibility() == View.GONE ? 0 : mBinding.sortFilter.getWidth();
        int maxDP = ScreenUtils.getWidthReturnInt() - leftDP - rankWidth;
        mBinding.tvCollect.setMaxWidth(maxDP);
    }

    private void selectRankPosition(int position) {
        // Positions past the end of the rank list are ignored, leaving the current selection as it
        // was.
        if (position >= leftAdapter.getRankItems().size()) {
            return;
        }
        selectedPosition = position;
        leftAdapter.setSelectedPosition(position);
        // The tip of the previous rank is hidden before the new rank's filter view is set up.
        mBinding.tvTip.setVisibility(View.GONE);
        RankItemBean info = leftAdapter.getSelectedItem();
        if (info == null) {
            return;
        }
        if (logInfo == null) {
            logInfo = new LogInfo();
        }
        logInfo.setColumn_pos(selectedPosition + "");
        logInfo.setColumn_name(info.getName());
        logInfo.setColumn_id(info.getRankId());
        // The list is scrolled to the top after the refresh has started so the new rank is shown
        // from its first row.
        refreshRankList();
        mBinding.rankRightRecycler.scrollToTop();

        String module = genderCode.equals("1") ? "xbdma" : "xbdfe";
        GnLog.getInstance().logEvent(module, "phzcbd", info.getRankId(), null);

        updateFilterView(info);
    }

    private void setRankItems(List<RankItemBean> datas) {
        // A null or empty list leaves the left adapter and the filter view unchanged.
        if (datas == null) {
            return;
        }
        if (datas.size() > 0) {
            if (logInfo == null) {
                logInfo = new LogInfo();
            }
            // Log columns and the filter view follow item 0, matching the reset of
            // selectedPosition to 0 in openGenreRank.
            leftAdapter.updateData(datas, true, 0);
            RankItemBean info = datas.get(0);
            if (info != null) {
                logInfo.setColumn_name(info.getName());
                logInfo.setColumn_id(info.getRankId());
                logInfo.setColumn_pos("0");
                updateFilterView(info);
            }
        }
    }

    private void trackRankSwitch(String genderName, String genderId, String genresName, String genresId, String rankName, String rankId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("genderName", genderName);
        params.put("genderId", genderId);
        params.put("genresName", genresName);
        params.put("genresId", genresId);
        params.put("rankName", rankName);
        params.put("rankId", rankId);

        // The page type comes from the genderCode field, not from the genderId argument; callers
        // pass categoryId as genresId.
        String pageType = genderCode.equals("1") ? "xbdma" : "xbdfe";
        GnLog.getInstance().logEvent(pageType, "xbdflqh", rankId, params);
    }

    private void updateFilterView(RankItemBean info) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        // The filter bar is shown only for type 1 and type 4 ranks, and all other types hide it.
        if (info != null && (info.getType() == 1 || info.getType() == 4)) {
            mBinding.layoutFilter.setVisibility(View.VISIBLE);
            mBinding.tvTip.setVisibility(View.GONE);
            // The tip icon appears only when the rank has a rule description, and that text is
            // loaded into the hidden tip.
            if (TextUtils.isEmpty(info.getRuleDescr())) {
                mBinding.ivTip.setVisibility(View.GONE);
            } else {
                mBinding.ivTip.setVisibility(View.VISIBLE);
                mBinding.tvTip.setText(info.getRuleDescr());
            }
            // A type 4 rank with history turns the button into a history link, a type 4 rank
            // without history hides it, and other types show the selected filter id, or hide it
            // when that id is empty.
            if (info.getType() == 4 && info.isHasHistory()) {
                mBinding.sortFilter.setVisibility(View.VISIBLE);
                mBinding.sortFilter.setText(getString(R.string.str_gems_history));
                mBinding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_100_2E3B48));

                Drawable drawable = CompatUtils.getDrawable(getActivity(), R.drawable.ic_right_history);
                mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else if (info.getType() != 4) {
                if (TextUtils.isEmpty(info.getSelecteFilterId())) {
                    mBinding.sortFilter.setVisibility(View.GONE);
                } else {
                    mBinding.sortFilter.setVisibility(View.VISIBLE);
                    mBinding.sortFilter.setText(info.getSelecteFilterId());
                }
                mBinding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_EE3799));

                Drawable drawable = CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def);
                mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                mBinding.sortFilter.setVisibility(View.GONE);
            }
            // The title width is recomputed after the button's visibility is set, so it takes the
            // button into account.
            adjustCollectWidth();
            mBinding.tvCollect.setText(info.getRemark());
        } else {
            mBinding.layoutFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public RankPageViewModel initViewModel() {
        // homeViewModel is assigned here, and initData and loadInitialGenres depend on it being
        // set.
        homeViewModel = getActivityViewModel(HomeCategoryViewModel.class);
        return getFragmentViewModel(RankPageViewModel.class);
    }

    //加载排行
    private void loadGenreBooks(int position, boolean echo) {
        // The tab position maps to a genre index. An index equal to the list size means no such
        // tab, and nothing happens. genderCode becomes the gender id and bookTypeTwoId becomes the
        // category id.
        int index = genreIndexForTab(position);
        if (index < genresList.size()) {
            GenresInfoModel genres = genresList.get(index);
            if (genres != null) {
                String genresCode = genres.getBookTypeTwoId();
                String genresName = genres.getName();
                openGenreRank(genderCode, genresCode, genderName, genresName, position, genres.getRankItemInfos(), echo, bookContentInfo);
            }

        }
    }

    // Tabs are built only for genres with a name, so a tab position is mapped back to its genre.
    private int genreIndexForTab(int tab) {
        // Example: genres [A, "", B] give tabs [A, B]. Tab 1 checks A (1 becomes 0), skips the
        // nameless entry without counting it, and matches B at index 2. A tab past the end returns
        // size().
        for (int i = 0; i < genresList.size(); i++) {
            GenresInfoModel bean = genresList.get(i);
            if (bean != null && !TextUtils.isEmpty(bean.getName()) && tab-- == 0) {
                return i;
            }
        }
        return genresList.size();
    }

    public void openGenreRank(String genderId, String categoryId, String genderName, String genresName, int channelPos, List<RankItemBean> rankItems, boolean echo, BookContentInfo bookContentInfo) {
        // Public entry point; it expects logInfo to have been created by initData, because it
        // writes to it without a null check.
        selectedPosition = 0;
        this.genderId = genderId;
        this.categoryId = categoryId;
        this.genderLabel = genderName;
        this.genresName = genresName;
        this.channelPos = String.valueOf(channelPos);
        // The left list is replaced before refreshRankList or showRankBookInfo runs, because both
        // read the adapter's selected item for the request, cache key, type and icon.
        setRankItems(rankItems);
        logInfo.setChannel_pos(this.channelPos);
        logInfo.setChannel_name(genresName);
        logInfo.setChannel_id(categoryId);
        refreshing = true;
        mBinding.rankRightRecycler.scrollToTop();
        // With echo set, the rank list is loaded, from the cache if present. Otherwise the
        // supplied content is shown directly and written to the cache.
        if (echo) {
            refreshRankList();
        } else {
            showRankBookInfo(bookContentInfo);
        }
    }

    private void setGenderTabVisibility(boolean isDouble) {
        // When only one gender has genres, the labels become invisible but keep their space, and a
        // -45 dp top margin pulls the layout up over them. In both cases the genre tabs are then
        // built through chooseGenresForGender.
        if (isDouble) {
            mBinding.tvFemale.setVisibility(View.VISIBLE);
            mBinding.tvLine.setVisibility(View.VISIBLE);
            mBinding.tvMale.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.llTopLayout.getLayoutParams();
            params.topMargin = DimensionPixelUtil.dip2px(getContext(), 0);
            mBinding.llTopLayout.setLayoutParams(params);
        } else {
            mBinding.tvFemale.setVisibility(View.INVISIBLE);
            mBinding.tvLine.setVisibility(View.INVISIBLE);
            mBinding.tvMale.setVisibility(View.INVISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.llTopLayout.getLayoutParams();
            params.topMargin = DimensionPixelUtil.dip2px(getContext(), -45);
            mBinding.llTopLayout.setLayoutParams(params);
        }

        //设置数据
        chooseGenresForGender();
    }

    private void showNoNetworkStatus() {
        mBinding.statusView.showNetError();
        mBinding.content.setVisibility(View.GONE);
    }

    private void showServerEmpty() {
        mBinding.statusView.showServerError(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        mBinding.content.setVisibility(View.GONE);
    }

    private void showLoadingStatus() {
        mBinding.statusView.showLoading();
        mBinding.content.setVisibility(View.GONE);
    }

    /**
     * Shows the empty state for the whole page and hides the content.
     */
    private void showStatusLoading() {
        mBinding.statusView.showEmpty();
        mBinding.content.setVisibility(View.GONE);
    }

    /**
     * Also ends any load-more indicator, since this helper is also called after results arrive.
     */
    private void showContent() {
        mBinding.statusView.showSuccess();
        mBinding.content.setVisibility(View.VISIBLE);
        mBinding.rankRightRecycler.setPullLoadMoreCompleted();
    }

    private void showRightLoadingStatus() {
        mBinding.rightStatusView.showLoading();
        mBinding.rankRightRecycler.setVisibility(View.GONE);
    }

    private void showRightNetworkError() {
        // Rows already shown are kept on a load-more failure; the error view replaces the list
        // on a full refresh or when it is empty.
        if (refreshing || topAdapter == null || topAdapter.getItemCount() <= 0) {
            mBinding.rightStatusView.showNetErrorSmall(getResources().getString(R.string.hw_network_connection_no), getResources().getString(R.string.str_retry));
            mBinding.rankRightRecycler.setVisibility(View.GONE);
        }
        mBinding.rankRightRecycler.setPullLoadMoreCompleted();
    }

    private void showRightServerEmpty() {
        mBinding.rightStatusView.showServerErrorSmall(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        mBinding.rankRightRecycler.setVisibility(View.GONE);
    }

    /**
     * The empty state replaces the list only when it has no rows, so an empty load-more page keeps
     * the rows already shown.
     */
    private void showRightEmptyState() {
        if (topAdapter == null || topAdapter.getItemCount() <= 0) {
            mBinding.rightStatusView.showEmpty();
            mBinding.rankRightRecycler.setVisibility(View.GONE);
        }
        mBinding.rankRightRecycler.setPullLoadMoreCompleted();
    }

    private void showRightContent() {
        mBinding.rightStatusView.showSuccess();
        mBinding.rankRightRecycler.setVisibility(View.VISIBLE);
    }

    public final void showRankBookInfo(BookContentInfo bookContentInfo) {
        // Null content or no records leaves the page content visible and shows the right panel's
        // empty state.
        if (bookContentInfo != null) {
            List<RecordsBean> records = bookContentInfo.getRecords();
            if (records != null && records.size() > 0) {
                showFullStatus = false;
                RankItemBean bean = leftAdapter.getSelectedItem();
                if (bean != null) {
                    // Content is cached only while SpData.isNewRank() holds, using the same key as
                    // loadCachedRankBook.
                    if (SpData.isNewRank()) {
                        String key = "rank_genres_" + Md5Util.getMD5StrWith16(genderId + "_" + categoryId + "_" + bean.getRankId() + "_" + bean.getSelecteFilterId());
                        DBCache.getInstance().putCache(key, bookContentInfo);
                    }
                    topAdapter.updateData(records, refreshing, bean.getType(), bean.getRankItemIcon(), logInfo);
                    showContent();
                    showRightContent();
                }
            } else {
                showContent();
                showRightEmptyState();
            }
        } else {
            showContent();
            showRightEmptyState();
        }
    }

    @Override
    public void observeViewModel() {
        ((RankPageViewModel) mViewModel).rankItemList.observe(this, new Observer<List<RankItemBean>>() {
            @Override
            public void onChanged(List<RankItemBean> rankItemBeans) {
                // Fills the left list only while nothing is selected. An empty result fails the
                // size check, so get(0) is reached only when the list has an item.
                if (leftAdapter.getSelectedItem() == null && leftAdapter.getSelectedPosition() < rankItemBeans.size()) {
                    logInfo.setColumn_pos("0");
                    logInfo.setColumn_name(rankItemBeans.get(0).getName());
                    logInfo.setColumn_id(rankItemBeans.get(0).getRankId());
                    leftAdapter.updateData(rankItemBeans, false, 0);
                    updateFilterView(rankItemBeans.get(0));
                }
            }
        });

        ((RankPageViewModel) mViewModel).rankBookList.observe(this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> records) {
                // Cleared even when the rows are dropped below, so later refreshes use the
                // right-panel loading view.
                showFullStatus = false;
                // 页面不可见时不刷新列表
                if (!isFragmentVisible && isViewCreated) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("rankBookList");
                    }
                    return;
                }
                // With no selected rank the records are not shown, since type and icon come from
                // the selection.
                RankItemBean bean = leftAdapter.getSelectedItem();
                if (bean != null) {
                    topAdapter.updateData(records, refreshing, bean.getType(), bean.getRankItemIcon(), logInfo);
                }
            }
        });

        ((RankPageViewModel) mViewModel).getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                // Whole page or right panel is decided by whether a rank is selected, the same
                // rule used by the empty and server-error observers.
                if (empty) {
                    if (leftAdapter.getSelectedItem() == null) {
                        showStatusLoading();
                    } else {
                        showRightEmptyState();
                    }
                } else {
                    showContent();
                }
            }
        });

        ((RankPageViewModel) mViewModel).getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                mBinding.rankRightRecycler.setHasMore(hasMore);
            }
        });

        ((RankPageViewModel) mViewModel).rankBookEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                // Load-more is completed in every branch, so the footer never stays spinning.
                mBinding.rankRightRecycler.setPullLoadMoreCompleted();
                RankItemBean bean = leftAdapter.getSelectedItem();
                if (empty && bean == null) {
                    showStatusLoading();
                } else if (empty && refreshing) {
                    if (topAdapter != null) {
                        topAdapter.resetData(true);
                    }
                    showRightEmptyState();
                } else {
                    showRightContent();
                }
            }
        });

        ((RankPageViewModel) mViewModel).getIsServerError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true is handled; a false value leaves the current views as they are.
                if (aBoolean) {
                    if (leftAdapter.getSelectedItem() == null) {
                        showServerEmpty();
                    } else {
                        showRightServerEmpty();
                    }
                }
            }
        });
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Only CODE_RANK_PAGE_ID events with a non-empty string are handled. Unlike
        // selectRankPosition, this path does not scroll, hide the tip or update the filter view.
        if (event.action == Constants.CODE_RANK_PAGE_ID) {
            if (TextUtils.isEmpty((String) event.object)) {
                return;
            }
            searchKeyword = (String) event.object;
            int position = leftAdapter.findPositionByRankId(searchKeyword);
            // The event object is used as a rank id. Nothing happens when it is not found or is
            // already selected. A new rank is loaded as a full refresh.
            if (position > -1 && position != leftAdapter.getSelectedPosition()) {
                refreshing = true;
                selectedPosition = position;
                leftAdapter.setSelectedPosition(position);
                refreshRankList();
            }
        }
    }

    @Override
    public void loadInitialGenres() {
        // When default content exists, it is stored, paging is reset and genresChanged is set so
        // the next tab click loads. Otherwise the field keeps its earlier value, initially null.
        BookContentInfo bookContentInfo = homeViewModel.defaultBookContent.getValue();
        if (bookContentInfo != null) {
            this.bookContentInfo = bookContentInfo;
            mBinding.rankRightRecycler.setHasMore(true);
            genresChanged = true;
        }
        // Opens the first genre without a request, showing the stored content or, when it is null,
        // the right panel's empty state.
        loadGenreBooks(0, false);
    }
}
