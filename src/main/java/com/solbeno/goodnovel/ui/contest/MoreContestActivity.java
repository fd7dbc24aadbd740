/*
 * Shows a pull-to-refresh, paged list of entry books for the contest activity whose id arrives in
 * the launching Intent, with a filter menu in the title bar that chooses the sort order. initData
 * reads the extras, builds the adapter and spacing, and requests the first page; netRequest checks
 * connectivity and then calls the view model with the current orderType. The filter menu,
 * pull-down, load-more and retry all go through netRequest, so they share orderType and each later
 * page uses the last order chosen. Results come back through LiveData observers that update the
 * status view, the load-more state and the adapter. A refresh scrolls the list back to the top. A
 * filter pick opens a loading dialog that closes on the next result or when the device is offline.
 */
package com.solbeno.goodnovel.ui.contest;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.MoreContestAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityMoreContestBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.model.MoreContestModel;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.MoreContestViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 更多征文秀
 */
public class MoreContestActivity extends BaseActivity<ActivityMoreContestBinding, MoreContestViewModel> {

    private String column_name;
    private String column_pos;
    private String activityId;
    private MoreContestAdapter adapter;
    /**
     * Starts at 1 and changes only when a filter item is picked, as menu position plus one. It is
     * sent with both refreshes and load-more requests, so paging continues in the chosen order.
     */
    private int orderType = 1;

    @Override
    public void initViewObservable() {
        mViewModel.getIsNoData().observe(this, isNoData -> {
            mBinding.recycleView.setPullLoadMoreCompleted();
            // This closes the dialog that a filter pick opens; it is called on every result,
            // including those from pulls where no dialog was shown.
            dismissLoadingDialog();
            if (isNoData) {
                showEmpty();
            } else {
                showSuccess();
            }
        });

        mViewModel.getHasMore().observe(this, hasMore
                -> mBinding.recycleView.setHasMore(hasMore));

        mViewModel.moreContestLiveData.observe(this, new Observer<MoreContestModel>() {
            @Override
            public void onChanged(MoreContestModel moreContestModel) {
                // An empty page leaves the adapter untouched; the getIsNoData observer decides
                // whether to show the empty view.
                List<RecordsBean> records = moreContestModel.getWebContestBooksBean().getItemData();
                if (!ListUtils.isEmpty(records)) {
                    adapter.addItems(records, mViewModel.isRefresh);
                    // After a refresh, such as a new sort order, the list jumps back to its first
                    // item so the new order is seen from the start; a load-more keeps the current
                    // scroll position.
                    if(mViewModel.isRefresh){
                        mBinding.recycleView.scrollToPosition(0);
                    }
                }
            }
        });


    }

    @Override
    public int initContentView() {
        return R.layout.activity_more_contest;
    }

    @Override
    public int initVariableId() {
        return 44;
    }

    @Override
    public MoreContestViewModel initViewModel() {
        return getActivityViewModel(MoreContestViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        activityId = intent.getStringExtra("activityId");
        column_name = intent.getStringExtra("column_name");
        column_pos = intent.getStringExtra("column_pos");

        mBinding.titleCommonView.setLineVisibility(View.VISIBLE);
        mBinding.titleCommonView.setCenterText(getResources().getString(R.string.str_entry_books_title));

        mBinding.recycleView.setLinearLayout();

        adapter = new MoreContestAdapter(this, activityId, column_name, column_pos);
        mBinding.recycleView.setAdapter(adapter);
        int dimen16 = getResources().getDimensionPixelOffset(R.dimen.gn_dp_16);
        mBinding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only adapter position 0 also gets 16dp on top. For example, the first card gets
                // 16dp on all sides and the second gets 16, 0, 16, 16, so cards stay 16dp apart
                // and the first one is clear of the title bar.
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.set(dimen16, dimen16, dimen16, dimen16);
                }else{
                    outRect.set(dimen16, 0, dimen16, dimen16);
                }
            }
        });
        showLoading();
        netRequest(true);
    }

    @Override
    public void initListener() {
        // The filter icon in the title bar only opens the menu; the request is made when an item
        // is picked in the listener set below.
        mBinding.titleCommonView.setRightIv(R.drawable.ic_more_contest_filter, new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mBinding.contestFilterMenu.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.titleCommonView.setOnLeftClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.statusView.setNetErrorClickListener(v -> {
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                netRequest(false);
            }
        });
        // This retry also puts the status view back into its loading state before requesting the
        // first page again.
        mBinding.statusView.setNetErrorClickListener(v -> {
            showLoading();
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.contestFilterMenu.setGnClickListener(new GNClickListener() {
            @Override
            public void click(View view, int position) {
                // A menu position maps to an order type one higher, for example position 2 gives
                // orderType 3. A dialog is then shown and the list is refreshed from the first
                // page in the new order.
                orderType = position + 1;
                showLoadingDialog();
                netRequest(true);
            }
        });
    }

    /**
     * 请求数据
     */
    private void netRequest(boolean isRefresh) {
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.recycleView.setPullLoadMoreCompleted();
            // Closing the dialog here keeps a filter pick made offline from leaving the dialog on
            // screen behind the network error view.
            dismissLoadingDialog();
            showNetErrorView();
            return;
        }
        // The current orderType goes with every request, so the filter choice applies to refreshes
        // and to later pages alike.
        mViewModel.getMoreContest(isRefresh,orderType, activityId);
    }




    /**
     * 显示空布局
     */
    private void showEmpty() {
        mBinding.statusView.showEmpty();
    }

    /**
     * 显示网络异常(断网页面)
     */
    private void showNetErrorView() {
        mBinding.statusView.showNetError();
    }

    /**
     * 显示正在加载
     */
    private void showLoading() {
        mBinding.statusView.showLoading();
    }

    /**
     * 请求成功
     */
    private void showSuccess() {
        mBinding.statusView.showSuccess();
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }

}
