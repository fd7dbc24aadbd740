/*
 * Shows the ranking page: a title bar with search and a language entry above a view pager of rank
 * lists. loadRankList requests the rank list with a mixPopular flag and passes the response, with
 * an optional AlgorithmRankPopularBean, to a callback that holds the view model. observeData
 * watches that view model's LiveData to update the page. Event-bus messages trigger reloads or
 * show and hide the back button, and needRefreshRank puts off a reload until onResume while the
 * page is hidden. The top background follows the app bar's scroll offset.
 */
package com.solbeno.goodnovel.ui.home;

import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import callbacks.EmailBindCallback;

import transitions.SharedElementCallbackFactory;

import viewmodels.PopularViewModel;
import viewmodels.RankViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentHomeRankBinding;
import com.solbeno.goodnovel.model.AlgorithmRankPopularBean;
import com.solbeno.goodnovel.net.RequestService;

import pageradapters.RankPagerAdapter2;

import java.util.HashMap;

import utils.DensityUtils;
import utils.EventMessage;
import utils.LocaleUtils;
import utils.StatusBarUtils;
import utils.ViewUtils;

import com.solbeno.goodnovel.utils.JumpPageUtils;
import homerank.RankClickListener;
import homerank.RankDataObserver;
import homerank.RankPopularObserver;
import homerank.RankTabListener;

import com.solbeno.goodnovel.base.BaseViewModel;

import appholder.AppContextHolder;

import api.ApiClient;

import requests.ObservableRequest;

import common.LogUtils;

public class HomeRankFragment extends BaseFragment<FragmentHomeRankBinding, RankViewModel>  {

    public PopularViewModel rankViewModel;
    public RankPagerAdapter2 adapter = null;
    /**
     * Set when a reload event arrives while the page is hidden; onResume clears it and reloads.
     */
    public boolean needRefreshRank = false;
    /**
     * Last app bar offset seen by updateTopOffset, kept so repeated values can be skipped.
     */
    public int scrollOffset = 0;
    public String language = LocaleUtils.getLanguage();

    @Override
    public final int getPageId() {
        return 58;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_rank;
    }

    @Override
    public final void initData() {

        int statusBarHeightInt = StatusBarUtils.getStatusBarHeight(this);
        // The top background covers 88 dp plus the status bar; at density 3 with a 72 px status
        // bar that is 264 + 72 = 336 px.
        int topBgHeight = DensityUtils.dpToPx(getContext(), 88) + statusBarHeightInt;
        binding.ivTopBg.getLayoutParams().height = topBgHeight;
        binding.appBarLayout.setPadding(0, statusBarHeightInt, 0, 0);

        binding.tabLayout.addOnTabSelectedListener(new RankTabListener(this));

        setExitSharedElementCallback(new SharedElementCallbackFactory(2));
        String lang = LocaleUtils.getLanguage();
        // An empty language falls back to "e", so substring(0, 1) has a character to take and the
        // label shows "E".
        if (TextUtils.isEmpty(lang)) {
            lang = "e";
        }
        String tabName = lang.substring(0, 1).toUpperCase();
        binding.tvCurrentLanguage.setText(tabName);
        binding.tvLanguage.setText(LocaleUtils.getDisplayLanguage());

        // With state saving off, the pager does not restore old page state; its pages come from
        // the request started just below.
        binding.viewpager.setSaveEnabled(false);
        binding.viewpager.setSaveFromParentEnabled(false);
        refreshRankList(true);

    }

    @Override
    public final void initListener() {

        binding.statusView.setNetErrorClickListener(view -> refreshRankList(true));
        binding.statusView.setClickSetListener(view -> refreshRankList(true));
        binding.storeSearchBar.setOnClickListener(view -> JumpPageUtils.openSearch(getContext(), "", binding.storeSearchBar));
        binding.ivBack.setOnClickListener(view -> {
            if (getActivity() != null) getActivity().finish();
        });
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> updateTopOffset(this, offset));
        binding.layoutLanguage.setOnClickListener(new RankClickListener(this, 2));

    }

    @Override
    public final BaseViewModel createViewModel() {
        // The PopularViewModel is kept in rankViewModel so onResume can stop it.
        rankViewModel = (PopularViewModel) getViewModel(PopularViewModel.class);
        return (RankViewModel) getOrCreateViewModel(RankViewModel.class);
    }


    @Override
    public final void observeData() {

        // The rank list and the top banner both go to RankDataObserver, told apart by 0 and 1;
        // popular data has its own observer.
        viewModel.rankListLiveData.observe(this, new RankDataObserver(this, 0));

        viewModel.topBannerLiveData.observe(this, new RankDataObserver(this, 1));

        viewModel.popularLiveData.observe(this, new RankPopularObserver(this));
    }

    @Override
    public final void initExtra() {

    }

    @Override
    public final void onEvent(EventMessage o) {
        if (o != null) {
            Object data = o.data;
            switch (o.code) {
                // Code 10003 reloads without the refresh flag. Code 10039 reloads at once only
                // when the page is visible, and otherwise sets needRefreshRank for onResume.
                case 10003:
                    if (DensityUtils.isDebug) {
                        DensityUtils.log("CODE_BIND_DEVICE: 排行榜");
                    }
                    refreshRankList(false);
                    break;
                case 10039:
                    if (isVisibleToUser) {
                        refreshRankList(true);
                    } else {
                        needRefreshRank = true;
                    }
                    break;
                // Acted on only when data is an AlgorithmRankPopularBean: the back button appears
                // and the list reloads with mixPopular true and that bean.
                case 410048:
                    if (data instanceof AlgorithmRankPopularBean) {
                        if (binding != null) {
                            binding.ivBack.setVisibility(View.VISIBLE);
                        }
                        loadRankList(true, true, (AlgorithmRankPopularBean) data);
                    }
                    break;
                // Hides the back button that the 410048 case shows.
                case 10116: {
                    if (binding != null) {
                        if (binding.ivBack.getVisibility() != View.GONE) {
                            binding.ivBack.setVisibility(View.GONE);
                        }
                    }

                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (DensityUtils.isActivityAlive(getActivity())) {
            showStatusBar(true);
            showNavigationBar(true);
        }
        if (DensityUtils.isDebug) {
            DensityUtils.log("Home-Rank-List needRefreshRank : " + needRefreshRank);
        }
        // A pending reload comes first. Otherwise the list reloads only when the status view is
        // visible and showing an error, with its background made transparent first.
        if (needRefreshRank) {
            needRefreshRank = false;
            refreshRankList(true);
        } else {
            if (binding.statusView.getVisibility() == View.VISIBLE && binding.statusView.isShowingError()) {
                binding.statusView.setBgColorRes(R.color.transparent);
                refreshRankList(true);
            }
        }

        if (rankViewModel != null && rankViewModel.isRunning()) {
            rankViewModel.stop();
        }
    }

    /**
     * With isRefresh and an existing adapter, the pager is detached first, then the old adapter is
     * emptied and the field set to null. mixPopular goes into the request body, and
     * rankPopularBean goes to the callback along with the response.
     */
    public final void loadRankList(boolean isRefresh, boolean mixPopular, AlgorithmRankPopularBean rankPopularBean) {
        if (DensityUtils.isDebug) {
            StringBuilder builder = new StringBuilder("Home-Rank-List isRefresh : ").append(isRefresh).append(", mixPopular : ")
                    .append(mixPopular).append(", rankPopularBean : ");
            LogUtils.appendAndLog(rankPopularBean != null ? rankPopularBean.toString() : "null", builder);
        }
        if (binding == null) {
            return;
        }
        resetTitleBar();

        if (isRefresh && adapter != null) {
            binding.viewpager.setAdapter(null);
            RankPagerAdapter2 adapter = this.adapter;
            adapter.dataList.clear();
            adapter.notifyDataSetChanged();
            this.adapter = null;
        }

        BaseViewModel model = viewModel;
        // Without a logged-in user there is nothing to request
        if (TextUtils.isEmpty(ViewUtils.getSpString("sp.user.id"))) {
            model.setNoData(Boolean.TRUE);
            return;
        }
        ApiClient.getInstance();
        EmailBindCallback callback = new EmailBindCallback(model, rankPopularBean, 14);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mixPopular", mixPopular);
        AppContext appContext = AppContextHolder.appContext;
        ObservableRequest request = LogUtils.getRequest();
        request.applySchedulers(request.client.create(RequestService.class).getV4RankList(map)).subscribe(callback);
    }

    /**
     * Passes showLoading on as isRefresh, so true also throws away the current adapter; mixPopular
     * is false and no bean is sent.
     */
    public final void refreshRankList(boolean showLoading) {
        loadRankList(showLoading, false, null);
    }

    public final void setTitleScrollable(boolean scrollable) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.titleBar.getLayoutParams();
        if (scrollable) {
            // Scroll plus enter-always lets the title bar scroll away and come back on any
            // downward scroll, while NO_SCROLL pins it.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
        binding.titleBar.setLayoutParams(params);
    }

    /**
     * Used when there is nothing to show: the title bar is fully opaque and pinned, and the status
     * view shows the empty message with a retry label.
     */
    public final void showEmptyState() {
        binding.titleBar.setAlpha(1.0f);
        setTitleScrollable(false);
        binding.statusViewTopLine.setVisibility(View.GONE);
        binding.statusView.setDefaultBgColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        binding.statusView.showEmpty(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
    }
    
    /**
     * Runs at the start of every load: it pins the title bar and clears the status view's
     * background and top line.
     */
    public final void resetTitleBar() {
        setTitleScrollable(false);
        binding.statusView.setBgColorRes(R.color.transparent);
        binding.statusViewTopLine.setVisibility(View.GONE);
    }

    /**
     * 下滑动的偏移量,更新TopBg
     */
    public static void updateTopOffset(HomeRankFragment fragment, int offset) {
        // Equal offsets return early, so repeated callbacks do not lay out the background again.
        if (fragment.scrollOffset == offset) {
            return;

        }
        if (DensityUtils.isDebug) {
            DensityUtils.log("offset : " + offset);
        }
        fragment.scrollOffset = offset;
        FragmentHomeRankBinding binding = fragment.binding;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so an
        // offset of -120 lifts the background 120 px in step with the bar.
        layoutParams.topMargin = offset;
        binding.ivTopBg.setLayoutParams(layoutParams);
    }

}
