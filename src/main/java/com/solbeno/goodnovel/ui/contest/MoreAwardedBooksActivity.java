/*
 * Shows a pull-to-refresh, paged list of awarded books for the contest activity whose id arrives
 * in the launching Intent. initData reads the Intent extras, builds the adapter and list spacing,
 * then asks for the first page; netRequest checks connectivity before each call to the view model.
 * Three LiveData observers carry the results back: one switches the status view between empty and
 * content, one tells the list whether more pages exist, and one hands new records to the adapter.
 * The records observer uses the adapter field, so it relies on initData having created it first.
 */
package com.solbeno.goodnovel.ui.contest;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.MoreAwardedBooksAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityMoreAwardedBooksBinding;
import com.solbeno.goodnovel.model.MoreAwardedBooksModel;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.MoreAwardedBooksViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 更多征文秀
 */
public class MoreAwardedBooksActivity extends BaseActivity<ActivityMoreAwardedBooksBinding, MoreAwardedBooksViewModel> {

    /**
     * These three strings are copied from Intent extras in initData and passed to the adapter;
     * only activityId is also sent with every page request.
     */
    private String column_name;
    private String column_pos;
    private String activityId;
    private MoreAwardedBooksAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowBackGroundColor(R.color.white);
   }

    @Override
    public void initViewObservable() {
        // The pull or load-more spinner is stopped before either branch, so the list never stays
        // stuck refreshing whatever the result.
        mViewModel.getIsNoData().observe(this, isNoData -> {
            mBinding.recycleView.setPullLoadMoreCompleted();
            if (isNoData) {
                showEmpty();
            } else {
                showSuccess();
            }
        });

        // Forwarding false here lets the list stop offering load-more once the view model reports
        // the last page.
        mViewModel.getHasMore().observe(this, hasMore
                -> mBinding.recycleView.setHasMore(hasMore));




        mViewModel.moreAwardedBooksLiveData.observe(this, new Observer<MoreAwardedBooksModel>() {
            @Override
            public void onChanged(MoreAwardedBooksModel bookModelData) {
                // An empty page is skipped, so the adapter keeps its current rows and the empty
                // view is left to the getIsNoData observer.
                List<RecordsBean> records = bookModelData.getWebContestBooksBean().getItemData();
                if (!ListUtils.isEmpty(records)) {
                    // mViewModel.isRefresh is read when the data arrives, so it reflects the flag
                    // of the latest request: true after a refresh, false after a load-more.
                    adapter.addItems(records, mViewModel.isRefresh);
                }
            }
        });


    }

    @Override
    public int initContentView() {
        return R.layout.activity_more_awarded_books;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public MoreAwardedBooksViewModel initViewModel() {
        return getActivityViewModel(MoreAwardedBooksViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an Intent nothing is read, the adapter stays null and no request is made.
        if (intent == null) {
            return;
        }
        activityId = intent.getStringExtra("activityId");
        column_name = intent.getStringExtra("column_name");
        column_pos = intent.getStringExtra("column_pos");

        mBinding.titleCommonView.setLineVisibility(View.VISIBLE);
        mBinding.titleCommonView.setCenterText(getResources().getString(R.string.str_awarded_books_title));

        mBinding.recycleView.setLinearLayout();

        adapter = new MoreAwardedBooksAdapter(this, activityId, column_name, column_pos);
        mBinding.recycleView.setAdapter(adapter);
        // Converted to pixels once and captured by the decoration below, so the value is not
        // looked up again for each item.
        int dimen16 = getResources().getDimensionPixelOffset(R.dimen.gn_dp_16);
        mBinding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row gets 16dp at left, right and bottom and none on top, so rows are 16dp
                // apart and the first row sits against the top of the list.
                outRect.set(dimen16, 0, dimen16, dimen16);
            }
        });
        // The loading state covers the screen until the first getIsNoData result switches it to
        // empty or content.
        showLoading();
        netRequest(true);
    }

    @Override
    public void initListener() {
        mBinding.titleCommonView.setOnLeftClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.statusView.setNetErrorClickListener(v -> {
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A pull-down reloads from the first page; reaching the end asks for the next page.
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

    }

    /**
     * 请求数据
     */
    private void netRequest(boolean isRefresh) {
        // When offline, the spinner is stopped and the network error view shown without calling
        // the view model, so a pull made offline does not hang.
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.recycleView.setPullLoadMoreCompleted();
            showNetErrorView();
            return;
        }
        // The middle argument is fixed at 1 here, whereas MoreContestActivity passes its selected
        // order type in that position.
        mViewModel.getMoreAwardedBooks(isRefresh,1, activityId);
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
