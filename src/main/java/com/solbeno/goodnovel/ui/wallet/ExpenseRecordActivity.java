/*
 * Shows a paged list of expense records from ExpenseViewModel, with pull-to-refresh and load-more.
 * initData builds the adapter, wraps it in a HeaderAdapter and starts the first load. netRequest
 * stores the refresh flag before asking the view model to load, and the records observer passes
 * that flag on to the adapter. When the view model reports no more pages, a bottom view is
 * attached as a footer. The isShowTips flag keeps that footer attached at most once, and a refresh
 * detaches it.
 */
package com.solbeno.goodnovel.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.ExpenseRecordAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityExpenseRecordBinding;
import com.solbeno.goodnovel.model.ExpenseRecordInfo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.wallet.ExpenseBottomView;
import com.solbeno.goodnovel.viewmodels.ExpenseViewModel;

import java.util.List;

public class ExpenseRecordActivity extends BaseActivity<ActivityExpenseRecordBinding, ExpenseViewModel> {

    /**
     * Holds the record rows; it is wrapped by headerAdapter so a footer can sit below the rows.
     */
    private ExpenseRecordAdapter mAdapter;

    private HeaderAdapter headerAdapter;
    /**
     * Written by netRequest just before each load and read when records arrive, so it always
     * reflects the most recent request.
     */
    private boolean isRefresh;

    private ExpenseBottomView bottomView;
    /**
     * True while bottomView is attached as footer; showAllTips and onRefresh check it so the
     * footer is never added or removed twice.
     */
    private boolean isShowTips;

    public static void lunch(Context activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ExpenseRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_expense_record;
    }

    @Override
    public int initVariableId() {
        return 66;
    }

    @Override
    public ExpenseViewModel initViewModel() {
        return getActivityViewModel(ExpenseViewModel.class);
    }

    @Override
    public void initData() {
        TextViewUtils.setTextWithSTIX(mBinding.title, getString(R.string.str_episodes_expense));
        mBinding.recyclerView.setLinearLayout();
        mAdapter = new ExpenseRecordAdapter(this);
        // The recycler view gets the wrapper, not mAdapter, so addFooterView and removeFooterView
        // work on the same list.
        headerAdapter = new HeaderAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(headerAdapter);
        bottomView = new ExpenseBottomView(this);
        // The loading state stays until the getIsNoData observer switches to success or empty.
        mBinding.statusView.showLoading();
        // The first load passes false, the same flag that load-more uses.
        netRequest(false);
    }

    @Override
    public void initListener() {
        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // With no network no observer will fire, so the pull indicator is stopped here
                // instead.
                if (NetworkUtils.getInstance().checkNet()) {
                    netRequest(true);

                    // A refresh restarts paging, so the end-of-list footer is removed; showAllTips
                    // can attach it again when hasMore turns false.
                    if (isShowTips) {
                        isShowTips = false;
                        headerAdapter.removeFooterView(bottomView);
                    }
                } else {
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils.getInstance().checkNet()) {
                    netRequest(false);
                } else {
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });

        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpenseRecordActivity.this.finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRecords().observe(this, new Observer<List<ExpenseRecordInfo>>() {
            @Override
            public void onChanged(List<ExpenseRecordInfo> recordBeans) {
                // isRefresh tells the adapter whether these records come from a refresh or from a
                // load-more.
                mAdapter.addItems(recordBeans, isRefresh);
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNo) {
                // The pull indicator is stopped for both outcomes before the view state is chosen.
                mBinding.recyclerView.setPullLoadMoreCompleted();
                if (isNo) {
                    setEmpty();
                } else {
                    mBinding.statusView.showSuccess();
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }

            }
        });

        mViewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMore) {
                // When isMore is false, load-more is turned off and the end-of-list footer is
                // shown.
                mBinding.recyclerView.setHasMore(isMore);
                if (!isMore) {
                    //没有更多数据了
                    showAllTips();
                }
            }
        });
    }

    /**
     * 网络请求
     */
    private void netRequest(boolean refresh) {
        // Set before loadData so the flag is already in place when the records observer fires.
        isRefresh = refresh;
        mViewModel.loadData(refresh);
    }

    private void setEmpty() {
        mBinding.recyclerView.setVisibility(View.GONE);
        // Shows the empty state with its hint text, a text colour, an empty third text, an icon,
        // and 50dp converted to pixels.
        mBinding.statusView.showEmpty(getString(R.string.str_expense_empty),
                getResources().getColor(R.color.color_ff3a4a5a), "",
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_histoty_empty),
                DimensionPixelUtil.dip2px(getActivity(), 50));

    }

    public void showAllTips() {
        // Guard: while the footer is already attached, later false hasMore values add nothing.
        if (!isShowTips) {
            isShowTips = true;
            headerAdapter.addFooterView(bottomView);
        }
    }


    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

}
