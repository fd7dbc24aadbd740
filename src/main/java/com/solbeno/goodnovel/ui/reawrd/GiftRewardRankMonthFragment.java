/*
 * Shows the monthly gift ranking list for one book. initData reads the book id from its arguments,
 * sets up the refresh layout with load-more off, and places the shelf view below the header. It
 * then attaches a RankAdapter to a vertical RecyclerView and asks the shared view model for rank
 * type 0. observeViewModel routes rankList and refreshState updates to MonthRankObserver and
 * RankLiveDataObserver. onResume reports a tracking event only while this page is visible, and
 * setTopViewScrollFlags switches whether the top view scrolls away with the list.
 */
package com.solbeno.goodnovel.ui.reawrd;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.GiftRewardRankMonthViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentGiftRewardRankMonthBinding;
import com.solbeno.goodnovel.log.Logger;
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

import episode.EpisodeSelectListener;

import title.TitleParentListener;

import com.solbeno.goodnovel.base.BaseViewModel;

import app.AppHolder;

import textformat.TextFormatUtils;

import tracking.EventTracker2;

import rankreward.MonthFragmentClickListener;
import rankreward.MonthRankObserver;

import params.ParamsMapUtils;

public class GiftRewardRankMonthFragment extends BaseFragment<FragmentGiftRewardRankMonthBinding, GiftRewardRankMonthViewModel> {
    /**
     * Created in initData; null until then.
     */
    public RankAdapter adapter;
    /**
     * Taken from the arguments set by the hosting activity; getArguments() would be null if the
     * fragment were created without them.
     */
    public String bookId = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gift_reward_rank_month;
    }

    @Override
    public final int getInitVariableId() {
        return 0;
    }

    @Override
    public final void initListener() {
        binding.llViewsTipsLayout.setOnClickListener(new MonthFragmentClickListener(this, 0));
        binding.llViewsTipsLayout2.setOnClickListener(new MonthFragmentClickListener(this, 1));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new EpisodeSelectListener(this, 23));
        binding.tvReward.setOnClickListener(new MonthFragmentClickListener(this, 2));
    }

    @Override
    public final void initData() {
        bookId = getArguments().getString("bookId");
        binding.smartRefreshLayout.setRefreshHeader(new RefreshHeaderView(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new MyFooterView(getActivity()));
        // Load-more starts disabled; the auto-load flag only takes effect once load-more is
        // enabled elsewhere.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableAutoLoadMore(true);
        // Adds action bar height, DensityUtils.dp(5) and two dimension resources as floats,
        // truncating once at the end; for example, parts of 147, 15, 126.0 and 93.0 px give a 381
        // px margin.
        int topShelfMargin = (int) (ScreenUtils.getActionBarHeight(this) + DensityUtils.dp(AppHolder.appContext, 5) + getResources().getDimension(R.dimen.dp_42) + getResources().getDimension(R.dimen.dp_31));
        RelativeLayout.LayoutParams shelfParams = (RelativeLayout.LayoutParams) binding.shelf.getLayoutParams();
        shelfParams.topMargin = topShelfMargin;
        binding.shelf.setLayoutParams(shelfParams);
        // The monthly list uses adapter type 1, while the overall fragment uses type 2.
        adapter = new RankAdapter(activity, 1, new TitleParentListener(this, 20));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Rank type 0 selects the monthly list; the overall fragment requests type 1 for the same
        // book id.
        viewModel.loadRank(0, bookId, true);
        // Loads the avatar URL stored under "sp.user.avatar" (default null), with
        // mine_default_avatar given as the fallback image.
        ImageLoader.with(this).load(ViewUtils.getSpString("sp.user.avatar", null), binding.imgIcon, null, R.drawable.mine_default_avatar);

    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(GiftRewardRankMonthViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Both observers are bound to this fragment's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.rankList.observe(this, new MonthRankObserver(this));
        viewModel.refreshState.observe(this, new RankLiveDataObserver(this, 7));
    }

    @Override
    public final void initObserver() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisibleToUser keeps the hidden page from reporting when the activity resumes with the
        // other tab shown.
        if (isVisibleToUser) {
            Logger logger = EventTracker2.logger;
            HashMap map = ParamsMapUtils.create("book_id", bookId);
            // Passes 0, matching the rank type requested in initData, together with the book id
            // map.
            TextFormatUtils.putAndReport(0, map, "rank_type", "dsphb", map);
        }
    }

    @Override
    public final void onEvent(EventMessage msg) {
    }

    /**
     * Flag 1 is AppBarLayout's SCROLL_FLAG_SCROLL, so the top view scrolls off with the list; 0
     * pins it in place. The params must be set again for the change to apply.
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
