/*
 * Lists history entries for one rank, with a horizontal row of selectable tags from the view model
 * that picks the filter for the vertical book list. lunch packs the rank id, title and icon into
 * the intent, and initData reads them back, builds both adapters and makes the first request.
 * netRequest stores in isRefresh whether the request is a reload. The bookList observer reads that
 * flag to decide between replacing the list, after giving the adapter the selected tag, and
 * appending a page. A tag tap reloads the list, and reaching the end loads the next page.
 */
package com.solbeno.goodnovel.ui.home.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.HistoryTopAdapter;
import com.solbeno.goodnovel.adapter.RankHistoryAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityRankHistoryBinding;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.manager.CenterLayoutManager;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.RankHistoryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RankHistoryActivity extends BaseActivity<ActivityRankHistoryBinding, RankHistoryViewModel> {

    private HistoryTopAdapter topAdapter;
    private RankHistoryAdapter mAdapter;
    private String rankId;
    private String title;
    /**
     * Kind of the latest request: true for a reload, false for a next page. It is read when the
     * book list arrives, so a newer request overwrites it before an older response is applied.
     */
    private boolean isRefresh;
    private String rankItemIcon;

    /**
     * Starts this screen with the three extras that initData reads back by the same keys.
     */
    public static void lunch(Context context, String rankId, String title, String rankItemIcon) {
        Intent intent = new Intent();
        intent.setClass(context, RankHistoryActivity.class);
        intent.putExtra("rankId", rankId);
        intent.putExtra("title", title);
        intent.putExtra("rankItemIcon", rankItemIcon);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_rank_history;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public RankHistoryViewModel initViewModel() {
        return getActivityViewModel(RankHistoryViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        rankId = intent.getStringExtra("rankId");
        title = intent.getStringExtra("title");
        rankItemIcon = intent.getStringExtra("rankItemIcon");

        topAdapter = new HistoryTopAdapter(getActivity());
        CenterLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.tagRecyclerView.setLayoutManager(layoutManager);
        mBinding.tagRecyclerView.setAdapter(topAdapter);


        mAdapter = new RankHistoryAdapter(this, rankId, rankItemIcon);
        mBinding.recyclerview.setLinearLayout();
        mBinding.recyclerview.setAdapter(mAdapter);
        // Pull-down refresh is disabled, so only tag taps, the error view and load-more start
        // requests, and onRefresh below stays empty.
        mBinding.recyclerview.setPullRefreshEnable(false);
        mBinding.title.setSITHText(getString(R.string.str_gem_history_title));

        netRequest(true);
    }

    /**
     * topAdapter and mAdapter are used without null checks, so initData must have created them
     * before this runs.
     */
    @Override
    public void initListener() {
        mBinding.recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                netRequest(false);
            }
        });

        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View view) {
                netRequest(true);
            }
        });

        topAdapter.setClickListener(new HistoryTopAdapter.onItemClickListener() {
            @Override
            public void itemLick(int position) {
                // The tag is selected before the request because netRequest reads the filter from
                // topAdapter's current selection.
                topAdapter.selectItem(position);
                mBinding.tagRecyclerView.smoothScrollToPosition(position);
                netRequest(true);
            }
        });

        mAdapter.setOnItemClickListener(bean -> JumpPageUtils.storeCommonClick(RankHistoryActivity.this, bean.getActionType(), bean.getActionType(), bean.getBookId(), null, null, null));

        mBinding.title.setOnLeftClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.filterList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                topAdapter.addItems(strings, true, 0);
            }
        });
        mViewModel.bookList.observe(this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> recordsBeans) {
                // On a reload the adapter first receives the selected tag's position and text,
                // then its data is replaced. Paging appends without changing them.
                if (isRefresh) {//如果是筛选切换
                    if (topAdapter == null) return;
                    String currentDate = topAdapter.getSelectItem();
                    int position = topAdapter.getSelectedPos();
                    mAdapter.setParentDate(position, currentDate, currentDate);
                }

                mAdapter.addData(recordsBeans, isRefresh);
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Ends the pull state. showSuccess then makes the list visible again after
                // showLoading hid it.
                mBinding.recyclerview.setPullLoadMoreCompleted();
                if (aBoolean) {
                    showEmptyView();
                } else {
                    showSuccess();
                }
            }
        });

        mViewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.recyclerview.setHasMore(aBoolean);
            }
        });
    }

    public void showNoNetView() {
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.statusView.showNetError();
    }

    /**
     * The isFinishing guard skips view changes on a closing activity. The list stays hidden until
     * showSuccess restores it.
     */
    public void showLoading() {
        if (!isFinishing()) {
            mBinding.statusView.showLoading();
            mBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    public void hideLoading() {
        if (!isFinishing()) {
            mBinding.statusView.showSuccess();
        }
    }

    public void showEmptyView() {
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.statusView.showEmpty();
    }

    public void showSuccess() {
        mBinding.recyclerview.setVisibility(View.VISIBLE);
        mBinding.statusView.showSuccess();
    }

    public void setLoadMore(boolean more) {
        mBinding.recyclerview.setHasMore(more);
    }

    public void completePullLoadMore() {
        mBinding.recyclerview.setPullLoadMoreCompleted();
    }

    public int getCount() {
        return mAdapter.getItemCount();
    }

    /**
     * isRefresh is set first so the bookList observer knows how to apply the response. Only
     * reloads check the network and show the loading view. A page load sends the same selected
     * filter without either step.
     */
    private void netRequest(boolean isUpdate) {
        isRefresh = isUpdate;
        if (isUpdate) {
            if (!NetworkUtils.getInstance().checkNet()) {
                showNoNetView();
                return;
            }
            showLoading();
        }
        String filter = topAdapter.getSelectItem();
        mViewModel.getBookLIst(rankId, filter, isUpdate);
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }
}
