/*
 * Shows the overall (all-time) gift ranking list for one book, mirroring the monthly fragment with
 * a few differences. initData reads the book id from its arguments, styles the three top-rank
 * slots of the GiftRewardRankTop header, and offsets the shelf by a fixed 78dp plus the action bar
 * height. It then attaches a type-2 RankAdapter and asks the shared GiftRewardRankMonthViewModel
 * class for rank type 1. List and refresh-state updates go to TotalRankObserver and
 * RankLiveDataObserver. onResume reports a tracking event only while visible, and
 * setTopViewScrollFlags toggles whether the header scrolls away.
 */
package com.solbeno.goodnovel.ui.reawrd;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.GiftRewardRankMonthViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentGiftRewardRankTotalBinding;
import com.solbeno.goodnovel.log.Logger;
import com.solbeno.goodnovel.view.GiftRewardRankTop;
import com.solbeno.goodnovel.view.MyFooterView;
import com.solbeno.goodnovel.view.RefreshHeaderView;

import observer.RankLiveDataObserver;

import adapter.RankAdapter;

import java.util.HashMap;

import utils.EventMessage;
import utils.ImageLoader;
import utils.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import utils.ViewUtils;

import player.PlayerControllerListener;

import app.AppHolder;

import navigation.BackClickListener;

import tracking.EventTracker2;

import rankreward.TotalRankItemListener;
import rankreward.TotalRankObserver;

import com.solbeno.goodnovel.base.BaseViewModel;

import textformat.TextFormatUtils;

import params.ParamsMapUtils;

public class GiftRewardRankTotalFragment extends BaseFragment<FragmentGiftRewardRankTotalBinding, GiftRewardRankMonthViewModel> {
    public RankAdapter adapter;
    /**
     * Rank type sent to loadRank; 1 is the overall list, while the monthly fragment passes 0.
     */
    public final int rankType = 1;
    /**
     * Set from the arguments Bundle supplied by the hosting activity before the fragment is added.
     */
    public String bookId = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gift_reward_rank_total;
    }

    @Override
    public final int getInitVariableId() {
        return 0;
    }

    @Override
    public final void initListener() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new PlayerControllerListener(this));
        binding.tvReward.setOnClickListener(new BackClickListener(this, 7));
    }

    @Override
    public final void initData() {
        // Requires arguments; the activity always sets a Bundle with "bookId" before adding this
        // fragment.
        bookId = getArguments().getString("bookId");
        binding.smartRefreshLayout.setRefreshHeader(new RefreshHeaderView(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new MyFooterView(getActivity()));
        // Load-more starts off, so auto-load-more has no effect until load-more is enabled.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableAutoLoadMore(true);
        GiftRewardRankTop topView = binding.topView;
        // The header view exposes its own binding, so the top-three slot backgrounds are set
        // directly on its child views.
        topView.binding.relTop1.setBackgroundResource(R.drawable.reward_rank_top1_yellow_bg);
        topView.binding.relTop2.setBackgroundResource(R.drawable.reward_rank_top2_yellow_bg);
        topView.binding.relTop3.setBackgroundResource(R.drawable.reward_rank_top2_yellow_bg);
        // Margin is DensityUtils.dp(78) plus the action bar height; for example, 234 + 147 gives
        // 381 px.
        int topShelfMargin = DensityUtils.dp(AppHolder.appContext, 78) + ScreenUtils.getActionBarHeight(this);
        RelativeLayout.LayoutParams shelfParams = (RelativeLayout.LayoutParams) binding.shelf.getLayoutParams();
        shelfParams.topMargin = topShelfMargin;
        binding.shelf.setLayoutParams(shelfParams);
        // Type 2 with TotalRankItemListener, where the monthly list uses type 1 and a
        // TitleParentListener.
        adapter = new RankAdapter(activity, 2, new TotalRankItemListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Uses the same view model class as the monthly fragment, but each fragment gets its own
        // instance through getViewModel, and rankType selects the data set.
        viewModel.loadRank(rankType, bookId, true);
        // Same avatar lookup as the monthly page: key "sp.user.avatar", default null,
        // mine_default_avatar as fallback.
        ImageLoader.with(this).load(ViewUtils.getSpString("sp.user.avatar", null), binding.imgIcon, null, R.drawable.mine_default_avatar);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(GiftRewardRankMonthViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Lifecycle-bound observers; RankLiveDataObserver gets 8 here versus 7 on the monthly
        // page.
        viewModel.rankList.observe(this, new TotalRankObserver(this));
        viewModel.refreshState.observe(this, new RankLiveDataObserver(this, 8));
    }


    @Override
    public final void initObserver() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports only when this page is the one the user sees, so each tab switch logs one page.
        if (isVisibleToUser) {
            Logger logger = EventTracker2.logger;
            HashMap map = ParamsMapUtils.create("book_id", bookId);
            // The first argument 1 matches rankType, separating overall-list reports from monthly
            // ones.
            TextFormatUtils.putAndReport(1, map, "rank_type", "dsphb", map);
        }
    }


    @Override
    public final void onEvent(EventMessage msg) {
    }

    /**
     * setScrollFlags(1) is SCROLL_FLAG_SCROLL, so the header collapses with scrolling; 0 keeps it
     * fixed. Re-setting the params applies the change.
     */
    public final void setTopViewScrollFlags(boolean visibility) {
        if (visibility) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.topView.getLayoutParams();
            params.setScrollFlags(1);
            binding.topView.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params =
                    (AppBarLayout.LayoutParams) binding.topView.getLayoutParams();
            params.setScrollFlags(0);
            binding.topView.setLayoutParams(params);
        }
    }

}
