/*
 * Shows a two-pane ranking screen: a gender switch and genre tabs at the top, rank categories on
 * the left, and the ranked books of the selected category on the right. At start it reads the
 * user's gender preference from SpData and asks RankNewPageViewModel for genre and rank data.
 * Every RankModel it publishes passes through handleRankModel, which fills the cached female and
 * male genre lists, the left list and the book list. Taps on gender, genre tab, left item or sort
 * filter lead through openGenresRank or selectLeftPosition to loadRankList, which tries the local
 * cache on a fresh load and the network on load-more or a cache miss. The shared flags refresh and
 * firstLoad decide whether results replace or extend the list, and whether the whole page or only
 * the right pane shows loading and error states.
 */
package com.solbeno.goodnovel.ui.home.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newrank.NewRankLeftAdapter;
import com.solbeno.goodnovel.adapter.newrank.NewRankTopAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ActivityNewPageRankBinding;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.BookContentInfo;
import com.solbeno.goodnovel.model.GenresInfoModel;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.RankItemBean;
import com.solbeno.goodnovel.model.RankModel;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.RankMenuDialog;
import com.solbeno.goodnovel.ui.home.category.model.RankNewPageViewModel;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RankNewPageActivity extends BaseActivity<ActivityNewPageRankBinding,RankNewPageViewModel> {

    /**
     * Holds the rank categories of the opened genre. Load, filter and log steps all read its
     * selected item, and a null selection sends status changes to the whole-page view instead of
     * the right pane.
     */
    public NewRankLeftAdapter leftAdapter;
    /**
     * Shows the ranked books of the selected left item; each update either replaces or extends its
     * data according to refresh.
     */
    public NewRankTopAdapter topAdapter;
    /**
     * Created on the first sort-filter tap and reused afterwards: its click listener is set once,
     * and its filter items are rebound on each showing.
     */
    public RankMenuDialog menuDialog;
    /**
     * Carries the current channel and column for book-list logging. It must exist before
     * initGenderTabs sets its module.
     */
    public LogInfo logInfo;

    /**
     * True when the next load starts a fresh first page, false for a load-more that extends the
     * list. Each caller of loadRankList in this class sets it first.
     */
    public boolean refresh = true;
    /**
     * Stays true until books are shown from the server or the cache. While it is true, a refresh
     * covers the whole page with loading instead of only the right pane.
     */
    public boolean firstLoad = true;


    /**
     * Index of the selected left item; openGenresRank resets it to 0.
     */
    public int leftPosition = 0;
    /**
     * Cleared by gender taps and set by each genre-tab callback. While it is false, the next tab
     * callback only sets it again, so that callback does not load a second time after a gender tap
     * has already opened tab 0.
     */
    public boolean fromTabClick=false;


    /**
     * Decides which cached genre list chooseGenderGenres shows. It can disagree with genderId when
     * that list is empty and the other gender's list is used instead.
     */
    public boolean femaleSelected = true;

    /**
     * Decides which gender tvFemale stands for: true makes tvFemale the female tab and tvMale the
     * male tab, false swaps them.
     */
    public boolean femaleDefault=true;

    /**
     * Compared as '1' for male and '2' for female throughout. It picks the log module and the
     * gender passed to openGenresRank.
     */
    public String genderId = "";
    public String genderName = "";
    /**
     * Keeps only genres with a non-empty name and stays index-aligned with genresNames, so a tab
     * position maps straight to genres.get(position).
     */
    public List<GenresInfoModel> genres = new ArrayList<>();
    public List<String> genresNames = new ArrayList<>();


    //数据缓存
    public List<GenresInfoModel> femaleGenres = new ArrayList<>();
    /**
     * Replaced only by non-empty lists from a RankModel or by the saved instance state, so a later
     * response with an empty list keeps the previous one.
     */
    public List<GenresInfoModel> maleGenres = new ArrayList<>();

    //用于切换Top内容赋值
    public String rankGenderId = "";
    /**
     * Snapshot of gender and genre taken when openGenresRank last ran. Fetches, the cache key, the
     * history page and switch logs read these fields rather than genderId, so they stay tied to
     * the opened genre.
     */
    public String rankGenresId = "";
    public String rankGenderName = "";
    public String rankGenresName = "";
    /**
     * Tab index of the opened genre as text, copied into logInfo's channel position.
     */
    public String channelPos = "";


    /**
     * Starts the screen with no extras; its initial state comes from SpData and the view model.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RankNewPageActivity.class));
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_new_page_rank;
    }

    @Override
    public void initListener() {
        // tvFemale selects the default gender: female '2' when femaleDefault, male '1' otherwise.
        // Tapping the gender that is already selected returns early and leaves tabs and lists
        // untouched. Otherwise tvFemale is styled as active, the genre tabs are rebuilt for the
        // new gender, and tab 0 is opened with a load.
        mBinding.tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromTabClick=false;
                logInfo.setModule(femaleDefault ? "xbdfe" : "xbdma");
                if (femaleDefault) {
                    //默认是女频
                    if (genderId.equals("2")) {
                        return;
                    }
                    //点击女频
                    genderId = "2";
                    femaleSelected=true;
                } else {
                    if (genderId.equals("1")) {
                        return;
                    }
                    //默认是男频
                    genderId = "1";
                    femaleSelected=false;
                }
                logInfo.setModule(femaleDefault ? "xbdfe" : "xbdma");
                mBinding.tvFemale.setTextColor(getResources().getColor(R.color.color_100_18050F));
                mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_89929C));
                TextViewUtils.setPopSemiBoldStyle(mBinding.tvFemale);
                TextViewUtils.setPopMediumStyle(mBinding.tvMale);
                chooseGenderGenres();
                openGenresRank(0, true);
            }
        });

        // Mirror of the tvFemale handler for the non-default gender. Its log module is the
        // opposite one, and tvMale is styled as active.
        mBinding.tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromTabClick=false;
                logInfo.setModule(femaleDefault ? "xbdma" : "xbdfe");
                if (femaleDefault) {
                    //默认是女频
                    if (genderId.equals("1")) {
                        return;
                    }
                    //点击男频
                    genderId = "1";
                    femaleSelected=false;
                } else {
                    if (genderId.equals("2")) {
                        return;
                    }
                    //默认是男频
                    genderId = "2";
                    femaleSelected=true;
                }
                mBinding.tvFemale.setTextColor(getResources().getColor(R.color.color_100_89929C));
                mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_18050F));
                TextViewUtils.setPopSemiBoldStyle(mBinding.tvMale);
                TextViewUtils.setPopMediumStyle(mBinding.tvFemale);
                chooseGenderGenres();
                openGenresRank(0, true);
            }
        });
        // The first callback after fromTabClick is cleared only sets it again. Gender taps clear
        // it because they already open position 0 themselves. Later tab taps open the tapped genre
        // with a fresh load.
        mBinding.genresLayout.setTabItemOnClickListener(new RankTabLayout.TabItemOnClickListener() {
            @Override
            public void onTabItemClick(int position) {
                if(fromTabClick) {
                    openGenresRank(position, true);
                }
                fromTabClick=true;
            }
        });
        mBinding.ivBack.setOnClickListener(v -> onBackClick(v));
        // A left tap always starts a fresh first page for the tapped category.
        leftAdapter.setItemClickListener(new NewRankLeftAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                refresh = true;
                selectLeftPosition(position);
            }
        });
        // Retry on the whole-page error view. It reloads the book list of the current selection,
        // not the genre list.
        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View view) {
                refresh = true;
                loadRankList();
            }
        });
        // Retry on the right-pane error view; like the page retry, it reloads the current category
        // from its first page.
        mBinding.rightStatusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View view) {
                refresh = true;
                loadRankList();
            }
        });
        // Pull-to-refresh is disabled in initData, so only load-more does anything here. It
        // extends the current list through the network and skips the cache.
        mBinding.rankRightRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                refresh = false;
                loadRankList();
            }
        });
        // For type 4 items the button opens the history page for the opened gender and genre. For
        // other types it opens the filter menu, but only when the item has filter entries.
        mBinding.sortFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                if (leftAdapter == null) {
                    return;
                }
                RankItemBean rankItemBean = leftAdapter.getSelectedItem();
                if (rankItemBean == null) {
                    return;
                }
                //处理历史页面
                if (rankItemBean.getType() == 4) {
                    JumpPageUtils.lunchRankHistory(getActivity(), rankItemBean.getRankId(), rankItemBean.getTitle(), rankItemBean.getRankItemIcon(), rankGenderId, rankGenresId);
                } else {
                    if (ListUtils.isEmpty(rankItemBean.getRankFilterList())) {
                        return;
                    }
                    // The arrow points up while the menu is open; the dialog's dismiss callback
                    // turns it back.
                    mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_up), null);
                    if (menuDialog == null) {
                        menuDialog = new RankMenuDialog(getActivity());
                        menuDialog.setClickListener(new RankMenuDialog.onItemClickListener() {
                            @Override
                            public void itemLick(String text) {
                                if (leftAdapter == null) {
                                    return;
                                }
                                // The choice goes to the adapter before loadRankList runs, because
                                // the reload builds its request and cache key from the selected
                                // item.
                                refresh = true;
                                leftAdapter.selectFilter(0, text);
                                loadRankList();
                                mBinding.sortFilter.setText(text);
                                // The log map gets rank id and name only when an item is selected;
                                // otherwise it is sent empty.
                                HashMap<String, Object> map = new HashMap<>();
                                if (leftAdapter.getSelectedItem() != null) {
                                    map.put("rankId", leftAdapter.getSelectedItem().getRankId());
                                    map.put("rankName", leftAdapter.getSelectedItem().getName());

                                }
                                String module;
                                if (genderId.equals("1")) {
                                    module = "xbdma";
                                } else {
                                    module = "xbdfe";
                                }
                                GnLog.getInstance().logClick(module, "zqsxx", text, map);
                            }

                            @Override
                            public void dismiss() {
                                mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def), null);
                            }
                        });
                    }
                    // Items are rebound on every tap because one dialog serves all left items.
                    menuDialog.bindData(rankItemBean.getRankFilterList(), rankItemBean.getSelecteFilterId());
                    menuDialog.showAsDropDown(mBinding.sortFilter);
                    String module;
                    if (genderId.equals("1")) {
                        module = "xbdma";
                    } else {
                        module = "xbdfe";
                    }
                    GnLog.getInstance().logClick(module, "zqsxan", null, null);
                }
            }
        });
        mBinding.ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeated taps are ignored, so a double tap does not show and hide the tip
                // at once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (mBinding.tvTip.getVisibility() == View.VISIBLE) {
                    mBinding.tvTip.setVisibility(View.GONE);
                } else {
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                    // Hides the tip after 5 * 1000 ms, five seconds. The hide is posted to tvTip
                    // so the view change runs on the UI thread, whichever thread the delay ends
                    // on.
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
                    }, 5 * 1000);
                }
                // genderId '1' logs under module xbdma; any other value, including an empty id,
                // logs under xbdfe. The same rule recurs in every log call here.
                String module;
                if (genderId.equals("1")) {
                    module = "xbdma";
                } else {
                    module = "xbdfe";
                }
                GnLog.getInstance().logClick(module, "phtip", null, null);
            }
        });
    }

    @Override
    public int initVariableId() {
        return 41;
    }

    @Override
    public void initViewObservable() {
        mViewModel.rankModelLive.observe(this, new Observer<RankModel>() {
            @Override
            public void onChanged(RankModel rankModel) {
                handleRankModel(rankModel);
            }
        });
        // With nothing selected on the left, true empties the whole page; with a selection it goes
        // to showRightLoading, which shows the empty state only if no books are listed. False
        // reveals the page, and handleRankModel sets false after each model.
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (leftAdapter.getSelectedItem() == null) {
                        showMainEmpty();
                    } else {
                        showRightLoading();
                    }
                } else {
                    showMainContent();
                }
            }
        });
        mViewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.rankRightRecycler.setHasMore(aBoolean);
            }
        });
        // The load-more spinner is stopped first. Example: an empty load-more page (true with
        // refresh false) and a selected item fall through to showRightContent, which keeps the
        // books already shown. An empty fresh page shows the right empty state instead.
        mViewModel.emptyLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.rankRightRecycler.setPullLoadMoreCompleted();
                RankItemBean currentItem = leftAdapter.getSelectedItem();
                if (aBoolean && currentItem == null) {
                    showMainEmpty();
                } else if (aBoolean && refresh) {
                    showRightLoading();
                } else {
                    showRightContent();
                }
            }
        });

        // Only true changes the screen; false is ignored here.
        mViewModel.getIsServerError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (leftAdapter.getSelectedItem() == null) {
                        showMainServerEmpty();
                    } else {
                        showRightServerEmpty();
                    }
                }
            }
        });

    }

    /**
     * leftAdapter is built here because initListener registers its item listener. logInfo must
     * exist before initGenderTabs sets its module. Gender is resolved before loadGenreList,
     * because that request carries genderId.
     */
    @Override
    public void initData() {
        TextViewUtils.setPopSemiBoldStyle(mBinding.tvRank);
        TextViewUtils.setPopSemiBoldStyle(mBinding.tvFemale);
        TextViewUtils.setPopMediumStyle(mBinding.tvMale);
        TextViewUtils.setPopSemiBoldStyle(mBinding.tvCollect);
        //左边初始化
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(RankNewPageActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rankLeftRecycler.setLayoutManager(linearLayoutManager);
        leftAdapter = new NewRankLeftAdapter(RankNewPageActivity.this);
        mBinding.rankLeftRecycler.setAdapter(leftAdapter);
        //右边初始化
        mBinding.rankRightRecycler.setLinearLayout();
        // With pull-to-refresh off, the right list can only be extended through load-more.
        mBinding.rankRightRecycler.setPullRefreshEnable(false);
        topAdapter = new NewRankTopAdapter(RankNewPageActivity.this);
        mBinding.rankRightRecycler.setAdapter(topAdapter);

        logInfo=new LogInfo();
        if (LogUtils.isDebuggable()){
            LogUtils.med("initData");
        }

        initGenderId();
        initGenderTabs();
        loadGenreList();
        // Before the first layout pass the filter button's width is 0, so this first call
        // subtracts nothing for it.
        adjustCollectMaxWidth();
       if (LogUtils.isDebuggable()){
           LogUtils.med("initData done");
       }

        mBinding.statusView.setStatusImgViewMargin(DimensionPixelUtil.dip2px(this,200));
    }

    @Override
    public RankNewPageViewModel initViewModel() {
        return getActivityViewModel(RankNewPageViewModel.class);
    }

    /**
     * Restores the genre lists after recreation only when both current lists are empty, so lists
     * already filled are kept. It then redraws the gender tabs and genre tabs without loading
     * books. Any exception, such as a failed cast, is only logged, and the screen continues with
     * whatever it has.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if(savedInstanceState!=null  && ListUtils.isEmpty(femaleGenres) && ListUtils.isEmpty(maleGenres)){
                femaleGenres=(List<GenresInfoModel>)savedInstanceState.getSerializable("genderFemaleList");
                maleGenres=(List<GenresInfoModel>)savedInstanceState.getSerializable("genderMaleList");
                boolean femaleAndMale = !ListUtils.isEmpty(femaleGenres) && !ListUtils.isEmpty(maleGenres);
                setGenderTabsVisible(femaleAndMale);
                adjustCollectMaxWidth();
                if (LogUtils.isDebuggable()){
                    LogUtils.med("use savedInstanceState");
                }
            }
        }catch (Exception e){
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Only the bottom inset is applied, as padding on the root layout; top is ignored. Nothing
     * happens before the binding exists.
     */
    public void applyWindowInsets(int top, int bottom) {

        if (mBinding != null) {
            mBinding.rootLayout.setPadding(0, 0, 0, bottom);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Without a network, an empty left list turns the whole page into the error view, and
     * otherwise only the right pane shows no-network. With a network, the view model's page index
     * is updated first. A fresh load then re-enables load-more and goes through the cache, while
     * load-more goes straight to the network.
     */
    private void loadRankList() {
        RankItemBean rankItemBean = leftAdapter.getSelectedItem();
        if (!NetworkUtils.getInstance().isNetworkAvailable()){
            if (rankItemBean == null) {
                showMainError();
            } else {
                showRightNoNetwork();
            }
        }else {
            mViewModel.updatePageIndex(refresh);
            if (refresh) {
                mBinding.rankRightRecycler.setHasMore(true);
                loadRankFromCache(rankItemBean);
            } else {
                fetchRankContent(rankItemBean);
            }
        }
    }

    /**
     * Covers the page with loading and requests data with empty ids, passing genderId in the
     * fourth position where fetchRankContent passes '0'. The answer comes back through
     * rankModelLive into handleRankModel.
     */
    public final void loadGenreList() {
        showMainLoading();
        mViewModel.loadRankPage("", "", "", genderId, "");
    }

    /**
     * Preference values 0, 2 and 3 make female the default, and 1 makes male the default. Any
     * other value leaves the field defaults: female selected and default, an empty genderName,
     * genderId as initGenderId left it, and no log module.
     */
    public final void initGenderTabs() {
       int appType = SpData.getUserPhSetting();
       switch (appType){
           case 2:
           case 3:
           case 0:
               femaleSelected=true;
               femaleDefault=true;
               genderName="Female";
               genderId="2";
               logInfo.setModule("xbdfe");
               break;
           case 1:
               femaleSelected=false;
               femaleDefault=false;
               genderName="Male";
               genderId="1";
               logInfo.setModule("xbdma");
               break;
       }


        // tvFemale always carries the default gender's label, which is why both click handlers
        // branch on femaleDefault.
        if (femaleDefault) {
            //默认是女频
            mBinding.tvFemale.setText(getResources().getString(R.string.str_voice_female));
            mBinding.tvMale.setText(getResources().getString(R.string.str_voice_male));
        } else {
            //默认是男频
            mBinding.tvFemale.setText(getResources().getString(R.string.str_voice_male));
            mBinding.tvMale.setText(getResources().getString(R.string.str_voice_female));
        }
    }

    /**
     * Applies the same preference mapping as initGenderTabs, but only to genderId. Values other
     * than 0 to 3 leave genderId empty.
     */
    public final void initGenderId(){
        int appType = SpData.getUserPhSetting();
        switch (appType){
            case 2:
            case 3:
            case 0:
                genderId="2";
                break;
            case 1:
                genderId="1";
                break;
        }
    }
    /**
     * INVISIBLE rather than GONE keeps the header's space the same in both the two-tab mode and
     * the single-title mode. Afterwards the genre tabs and the left list are rebuilt from tab 0
     * without loading books.
     */
    public final void setGenderTabsVisible(boolean show){
        if (show){
            //女频和男频
            mBinding.tvFemale.setVisibility(View.VISIBLE);
            mBinding.tvLine.setVisibility(View.VISIBLE);
            mBinding.tvMale.setVisibility(View.VISIBLE);
            mBinding.tvRank.setVisibility(View.INVISIBLE);
        }else {
            //排行
            mBinding.tvFemale.setVisibility(View.INVISIBLE);
            mBinding.tvLine.setVisibility(View.INVISIBLE);
            mBinding.tvMale.setVisibility(View.INVISIBLE);
            mBinding.tvRank.setVisibility(View.VISIBLE);
        }
        chooseGenderGenres();
        openGenresRank(0, false);
    }

    /**
     * Falls back to the other gender when the selected list is null or empty, and switches
     * genderId to match while femaleSelected keeps its value. Example: femaleSelected true,
     * femaleGenres empty and three male genres give the male tabs and genderId '1'. If both lists
     * are empty, the empty list is passed on.
     */
    public final void chooseGenderGenres(){
        List<GenresInfoModel> currentGenders ;

        if(femaleSelected){
            currentGenders=femaleGenres;
            if(currentGenders==null || currentGenders.size()==0){
                currentGenders=maleGenres;
                genderId="1";
            }
        }else {
            currentGenders=maleGenres;
            if(currentGenders==null || currentGenders.size()==0){
                currentGenders=femaleGenres;
                genderId="2";
            }
        }
        showGenresTabs(currentGenders);
    }

    /**
     * A null or empty list leaves the previous genres and names in place, yet the tabs are still
     * rebuilt from them. The rebuild always selects index 0.
     */
    public final void showGenresTabs(List<GenresInfoModel> genres) {
        if (genres != null && genres.size() > 0) {
            this.genres.clear();
            this.genresNames.clear();
            //过滤名称为空的数据
            for (GenresInfoModel model : genres) {
                String name = model.getName();
                if (!TextUtils.isEmpty(name)) {
                    this.genres.add(model);
                    this.genresNames.add(name);
                }
            }
        }
        mBinding.genresLayout.removeAllTabViews();
        mBinding.genresLayout.setTabData(0, this.genresNames);

    }

    /**
     * A null or empty list leaves the left pane as it was. Otherwise the first item becomes the
     * logged column and sets the filter bar.
     */
    public final void showLeftRankItems(List<RankItemBean> items) {
        if (items==null){
            return;
        }
        if (items.size() > 0) {
            if (logInfo==null){
                logInfo=new LogInfo();
            }

            leftAdapter.updateData(items, true, 0);
            RankItemBean rankItemBean = items.get(0);
            if (rankItemBean!=null){
                logInfo.setColumn_name(rankItemBean.getName());
                logInfo.setColumn_id(rankItemBean.getRankId());
                logInfo.setColumn_pos("0");
                updateFilterLayout(rankItemBean);
            }
        }
    }

    /**
     * Positions at or past the list size are ignored. The position must be set on the adapter
     * before getSelectedItem and loadRankList, which both read the adapter's selection. The tip is
     * hidden because it belongs to the previous item.
     */
    public final void selectLeftPosition(int position) {
        if (position>=leftAdapter.getRankItems().size()){
            return;
        }
        leftPosition = position;
        leftAdapter.setSelectedPosition(position);
        mBinding.tvTip.setVisibility(View.GONE);
        RankItemBean rankItemBean = leftAdapter.getSelectedItem();
        if (rankItemBean==null){
            return;
        }
            if (logInfo==null){
                logInfo=new LogInfo();
            }
            logInfo.setColumn_pos(""+leftPosition);
            logInfo.setColumn_name(rankItemBean.getName());
            logInfo.setColumn_id(rankItemBean.getRankId());
            loadRankList();
            mBinding.rankRightRecycler.scrollToTop();
        String module;
        if (genderId.equals("1")) {
            module = "xbdma";
        } else {
            module = "xbdfe";
        }
        GnLog.getInstance().logClick(module, "phzcbd", rankItemBean.getRankId(), null);
        updateFilterLayout(rankItemBean);
    }

    /**
     * Runs on the main thread, whatever thread delivered the model. Rank categories fill the left
     * list only while nothing is selected there, so a later response never resets the user's pick.
     * Genre lists replace the cached ones.
     */
    public final void handleRankModel(RankModel rankModel) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (rankModel.getRankCategoryList() != null && !ListUtils.isEmpty(rankModel.getRankCategoryList())) {
                    List<RankItemBean> rankItems=rankModel.getRankCategoryList();
                    RankItemBean rankItemBean=leftAdapter.getSelectedItem();
                    // Rank categories fill the left list only when the adapter has no selected
                    // item and its selected index lies inside the new list; the first new item
                    // then becomes the logged column.
                    boolean valid=rankItemBean==null && leftAdapter.getSelectedPosition()<rankItems.size();
                    if (valid){
                        logInfo.setColumn_pos("0");
                        logInfo.setColumn_name(rankItems.get(0).getName());
                        logInfo.setColumn_id(rankItems.get(0).getRankId());
                        leftAdapter.updateData(rankItems,  false,0);
                        updateFilterLayout(rankItems.get(0));
                    }
                }
                // Female genres are only stored here, without redrawing the tabs.
                if (rankModel.getGenresFemaleInfos() != null &&
                        !ListUtils.isEmpty(rankModel.getGenresFemaleInfos())) {
                    if (!ListUtils.isEmpty(rankModel.getGenresFemaleInfos())) {
                        femaleGenres = new ArrayList<>(rankModel.getGenresFemaleInfos());
                    }
                }

                if (rankModel.getGenresMaleInfos()!=null && !ListUtils.isEmpty(rankModel.getGenresMaleInfos())) {
                    if (!ListUtils.isEmpty(rankModel.getGenresMaleInfos())) {
                        maleGenres = new ArrayList<>(rankModel.getGenresMaleInfos());
                    }
                    // Tab visibility is recomputed only when a non-empty male list arrives. Both
                    // lists must be non-empty to show the two gender tabs.
                    boolean showTab= !ListUtils.isEmpty(femaleGenres)
                            && !ListUtils.isEmpty(maleGenres);
                    setGenderTabsVisible(showTab);
                }

                // Books are shown only when a left item is selected, using that item's type and
                // icon. Each batch of records sets firstLoad to false, even when no item is
                // selected.
                if (rankModel.getContent()!=null && !ListUtils.isEmpty(rankModel.getContent().getRecords())) {
                    firstLoad = false;
                    RankItemBean rankItemBean = leftAdapter.getSelectedItem();
                    if (rankItemBean != null) {
                        topAdapter.updateData(rankModel.getContent().getRecords(), refresh,
                                rankItemBean.getType(), rankItemBean.getRankItemIcon(), logInfo);
                    }
                }

                // Setting false after every model makes the isNoData observer show the main
                // content.
                mViewModel.setIsNoData(false);
            }
        });
    }

    private void showMainLoading() {
        mBinding.statusView.showLoading();
        mBinding.content.setVisibility(View.GONE);
    }

    public final void showRightNoNetwork() {
        // On a load-more with books already listed, the list stays visible and only the spinner
        // stops. A fresh load or an empty list is replaced by the retry view.
        if (refresh || topAdapter == null || topAdapter.getItemCount() <= 0) {
            mBinding.rightStatusView.showNetError(getResources().getString(R.string.hw_network_connection_no), getResources().getString(R.string.str_retry));
            mBinding.rankRightRecycler.setVisibility(View.GONE);
        }
        mBinding.rankRightRecycler.setPullLoadMoreCompleted();
    }

    public final void showRightLoading() {
        // Shows the right pane's empty state, but only while the book list has no items.
        if (topAdapter == null || topAdapter.getItemCount() <= 0) {
            mBinding.rightStatusView.showEmpty();
            mBinding.rankRightRecycler.setVisibility(View.GONE);
        }
        mBinding.rankRightRecycler.setPullLoadMoreCompleted();
    }

    public final void showRightError() {
        // Shows the right pane's loading view and hides the list; fetchRankContent uses it for
        // fresh loads after the first.
        mBinding.rightStatusView.showLoading();
        mBinding.rankRightRecycler.setVisibility(View.GONE);
    }

    public final void showRightServerEmpty() {
        mBinding.rightStatusView.showEmpty(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        mBinding.rankRightRecycler.setVisibility(View.GONE);

    }

    public final void showRightContent() {
        mBinding.rightStatusView.showSuccess();
        mBinding.rankRightRecycler.setVisibility(View.VISIBLE);
    }

    private void showMainError() {
        mBinding.statusView.showNetError();
        mBinding.content.setVisibility(View.GONE);
    }

    /**
     * Server failure with nothing selected on the left; the retry button is wired in initListener
     * to reload the book list.
     */
    public final void showMainServerEmpty() {
        mBinding.statusView.showEmpty(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        mBinding.content.setVisibility(View.GONE);
    }

    private void showMainEmpty() {
        mBinding.statusView.showEmpty();
        mBinding.content.setVisibility(View.GONE);
    }

    private void showMainContent() {
        mBinding.statusView.showSuccess();
        mBinding.content.setVisibility(View.VISIBLE);
        mBinding.rankRightRecycler.setPullLoadMoreCompleted();
    }

    /**
     * Types 1 and 4 show the filter bar. Its tip icon appears only when the item has a rule
     * description, and the tip text stays hidden until tapped. Type 4 with history shows a history
     * entry; type 4 without history hides the button. Type 1 shows the selected filter's text when
     * there is one. Any other type hides the whole bar.
     */
    public final void updateFilterLayout(RankItemBean rankItemBean){
        if (CheckUtils.activityIsDestroy(getActivity())){
            return;
        }

        if (rankItemBean == null) {
            mBinding.layoutFilter.setVisibility(View.GONE);
            return;
        }
        if (rankItemBean.getType() == 1 || rankItemBean.getType() == 4) {

            mBinding.layoutFilter.setVisibility(View.VISIBLE);
            mBinding.tvTip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(rankItemBean.getRuleDescr())) {
                mBinding.ivTip.setVisibility(View.GONE);
            } else {
                mBinding.ivTip.setVisibility(View.VISIBLE);
                mBinding.tvTip.setText(rankItemBean.getRuleDescr());
            }
            if (rankItemBean.getType() == 4 && rankItemBean.isHasHistory()) {
                mBinding.sortFilter.setVisibility(View.VISIBLE);
                mBinding.sortFilter.setText(getString(R.string.str_gems_history));
                mBinding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_100_2E3B48));
                mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(), R.drawable.ic_right_history), null);
            } else if (rankItemBean.getType() != 4) {
                if (TextUtils.isEmpty(rankItemBean.getSelecteFilterId())) {
                    mBinding.sortFilter.setVisibility(View.GONE);
                } else {
                    mBinding.sortFilter.setVisibility(View.VISIBLE);
                    mBinding.sortFilter.setText(rankItemBean.getSelecteFilterId());
                }
                mBinding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
                mBinding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def), null);
            } else {
                mBinding.sortFilter.setVisibility(View.GONE);
            }
            // Runs after the filter button's visibility is set, because the width calculation
            // reads it.
            adjustCollectMaxWidth();
            mBinding.tvCollect.setText(rankItemBean.getRemark());
        } else {
            mBinding.layoutFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Example: a 1080px screen at density 3 makes 162dp 486px; with a visible 200px filter button
     * the collect text may take 1080 - 486 - 200 = 394px. A GONE button subtracts 0.
     */
    public final void adjustCollectMaxWidth() {

        int iconWidth = DimensionPixelUtil.dip2px(Global.getApplication(), 162);
        int sortFilterSize = mBinding.sortFilter.getWidth();
        int gemsSize = mBinding.sortFilter.getVisibility() == View.GONE ? 0 : sortFilterSize;
        int screenWidth = DeviceUtils.getWidthReturnInt();
        int collect_max_r = screenWidth - iconWidth - gemsSize;
        mBinding.tvCollect.setMaxWidth(collect_max_r);

    }

    /**
     * On a fresh load, the whole page shows loading until books have been shown once, and only the
     * right pane afterwards; load-more shows no loading view. Without a selected item the request
     * carries no rank id or filter. The adapter's resetData runs after the request has been
     * issued.
     */
    public final void fetchRankContent(RankItemBean rankItemBean) {
        if (refresh) {
            if (firstLoad) {
                showMainLoading();
            } else {
                showRightError();
            }
        }
        if (rankItemBean == null) {
            mViewModel.loadRankPage("", "",  rankGenderId, "0", rankGenresId /*genres*/);
        } else {
            logInfo.setColumn_pos(""+leftAdapter.getSelectedPosition());
            logInfo.setColumn_name(rankItemBean.getName());
            logInfo.setColumn_id(rankItemBean.getRankId());
            mViewModel.loadRankPage(rankItemBean.getRankId(), rankItemBean.getSelecteFilterId(), rankGenderId, "0", rankGenresId);
            logRankSwitch(rankGenderName, rankGenderId, rankGenresName, rankGenresId, rankItemBean.getName(), rankItemBean.getRankId());

        }
        if (topAdapter != null) {
            topAdapter.resetData(refresh);
        }
    }

    /**
     * The parameters are, in order, gender name, gender id, genres name, genres id, rank name and
     * rank id. The module comes from the current genderId, not from the gender id passed in.
     */
    public final void logRankSwitch(String genResName, String genResId, String getResName, String getResId,
                               String rankName, String rankId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("genderName", genResName);
        map.put("genderId", genResId);
        map.put("genresName", getResName);
        map.put("genresId", getResId);
        map.put("rankName", rankName);
        map.put("rankId", rankId);
        String module;
        if (genderId.equals("1")) {
            module = "xbdma";
        } else {
            module = "xbdfe";
        }
        GnLog.getInstance().logClick(module, "xbdflqh", rankId, map);
    }
    /**
     * Shows cached books for the selected category when they exist, and otherwise falls back to
     * fetchRankContent. A cache hit with books does not request the server.
     */
    public final void loadRankFromCache(RankItemBean itemBean) {
        if (itemBean == null) {
            fetchRankContent(null);
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Example: gender '2', genres '15', rank '101' and filter 'week' give the key text
        // '2_15_101_week', which is hashed and prefixed with 'rank_genres_'. A null filter id is
        // appended as 'null'.
        builder.append(rankGenderId).append("_").append(rankGenresId).append("_").append(itemBean.getRankId()).append("_").append(itemBean.getSelecteFilterId());
        String cacheId = "rank_genres_" + Md5Util.getMD5StrWith16(builder.toString());

        DBCache.getInstance().getCache(cacheId, new CacheObserver() {
            @Override
            protected void error(int errorCode, String errorInfo) {
                fetchRankContent(itemBean);
            }

            @Override
            protected void success(Cache cache) {
                if (CheckUtils.activityIsDestroy(RankNewPageActivity.this)) {
                    return;
                }
                if (cache == null) {
                    fetchRankContent(itemBean);
                    return;
                }
                String strRec = cache.getData();
                if (TextUtils.isEmpty(strRec)) {
                    fetchRankContent(itemBean);
                    return;
                }

                // If the data parses but holds no records, or no left item is selected, nothing is
                // shown and no request follows. Only a failed parse falls back to the network.
                BookContentInfo recommendBookListBean = GsonUtils.fromJson(strRec, BookContentInfo.class);
                if (recommendBookListBean != null) {
                    List<RecordsBean> recordsBeans = recommendBookListBean.getRecords();
                    if (recordsBeans != null && recordsBeans.size() > 0) {
                        firstLoad = false;
                        RankItemBean rankItemBean = leftAdapter.getSelectedItem();
                        if (rankItemBean != null) {
                            topAdapter.updateData(recordsBeans, refresh,
                                    rankItemBean.getType(), rankItemBean.getRankItemIcon(), logInfo);
                            showMainContent();
                            showRightContent();
                        }
                    }
                } else {
                    fetchRankContent(itemBean);
                }
            }
        });
    }

    /**
     * 选择某个频道下的左右版
     *
     * @param key       男频 或者女频
     * @param genres    某个频道下的排行分类
     * @param indexTab  选中所在不同频道的哪个位置Tab
     * @param rankItems 排行列表
     */
    public void openGenresRank(String key, String genres, String keyName, String genresName, int indexTab, List<RankItemBean> rankItems, boolean needRefresh) {

        // Records the opened gender and genre for later fetches and logs, and refills the left
        // list. It sets refresh so the next load replaces the books. needRefresh is false only
        // from setGenderTabsVisible, which redraws without fetching.
        leftPosition = 0;
        rankGenderId = key;
        rankGenresId = genres;
        rankGenderName = keyName;
        rankGenresName = genresName;
        channelPos = String.valueOf(indexTab);
        showLeftRankItems(rankItems);
        logInfo.setChannel_pos(channelPos);
        logInfo.setChannel_name(genresName);
        logInfo.setChannel_id(genres);
        refresh = true;
        mBinding.rankRightRecycler.scrollToTop();
        if (needRefresh) {
            loadRankList();
        }
    }

    /**
     * Positions outside the filtered genre list, and null entries, are ignored.
     */
    public final void openGenresRank(int position, boolean load) {
        if (position < genres.size()) {
            GenresInfoModel moduleData = genres.get(position);
            if (moduleData != null) {
                String genInfoId = moduleData.getBookTypeTwoId(); //id
                String genName = moduleData.getName();
                // genderId may have been switched by chooseGenderGenres; any value other than '1'
                // or '2' falls back to genderName.
                String keyName = "1".equals(genderId) ? "Male" : ("2".equals(genderId) ? "Female" : genderName);
                openGenresRank(genderId, genInfoId, keyName, genName, position, moduleData.getRankItemInfos(), load);
            }
        }
    }

    /**
     * Saves both genre lists under the keys that onCreate reads back, so the tabs can be rebuilt
     * without waiting for the server.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (LogUtils.isDebuggable()){
            LogUtils.med("onSaveInstanceState");
        }
        outState.putSerializable("genderFemaleList",(Serializable) femaleGenres);
        outState.putSerializable("genderMaleList",(Serializable) maleGenres);


    }
}
