/*
 * Shows the user's gem history as a paged list under a top summary of gem grants and the gem
 * count, with loading, empty and network-error states in a status view. initData builds the list
 * and puts the screen into its loading state. Every onResume asks the view model for the first
 * page again. The view model answers through LiveData: records go to the adapter, the top summary
 * goes to the top view, and the no-data and has-more flags drive the status view and the load-more
 * footer. Each retry, and each load-more gesture, goes through netRequest, which checks the
 * network before asking the view model.
 */
package com.solbeno.goodnovel.ui.gems;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.GemsDetailAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityGemsDetailBinding;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.detail.FlingBehavior;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.GemsViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GemsDetailActivity extends BaseActivity<ActivityGemsDetailBinding, GemsViewModel> {
    /**
     * Created once in initData; every later history update is handed to this same instance.
     */
    private GemsDetailAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_gems_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public GemsViewModel initViewModel() {
        return getActivityViewModel(GemsViewModel.class);
    }

    @Override
    public int getStatusColor() {
        return R.color.color_100_F4F6F8;
    }

    @Override
    protected void dealWithAction(BusEvent busAction) {

    }

    @Override
    public void initData() {
        // The cast needs the app bar to be a direct child of a CoordinatorLayout. The
        // FlingBehavior set here replaces whatever behavior the layout declared.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams();
        params.setBehavior(new FlingBehavior());
        mBinding.gemsHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GemsDetailAdapter(this);
        mBinding.gemsHistoryRv.setAdapter(adapter);
        // Pull-to-refresh is switched off, so the list only offers the load-more gesture. A fresh
        // first page comes from onResume and from the retry buttons.
        mBinding.gemsHistoryRv.setPullRefreshEnable(false);
        mBinding.gemsHistoryRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast matches the LinearLayoutManager set in initData. Only a vertical layout
                // gets the bottom gap, so a horizontal one would lay its items out with no
                // spacing.
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                if (layoutManager != null && layoutManager.getOrientation() == LinearLayoutManager.VERTICAL){
                    // 21dp spacing below each item
                    outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(GemsDetailActivity.this, 21));
                }

            }

        });
        TextViewUtils.setTextWithSTIX(mBinding.historyTitle,getResources().getString(R.string.str_gems_history));
        // The loading state stays on screen until getIsNoData delivers a value and swaps it for
        // the empty or success view.
        mBinding.statusView.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the first page on every return to the foreground, including the first showing
        // just after initData. Coming back from another screen therefore reloads the history.
        mViewModel.getGemHistoryData(true);
    }

    @Override
    public void initViewObservable() {

        mViewModel.gemsHistoryLiveData.observe(this, gemsHistoryBean -> {
            // An empty record list returns without touching the adapter, so the items already
            // shown stay in place. The empty screen is chosen by the getIsNoData observer instead.
            if (ListUtils.isEmpty(gemsHistoryBean.getGemHistorys().getRecords())) {
                return;
            }
            // The view model's isRefresh flag is read at delivery time and passed along with the
            // records.
            adapter.addItems(gemsHistoryBean.getGemHistorys().getRecords(), mViewModel.isRefresh);
        });

        mViewModel.gemsTopLiveData.observe(this, gemsTopBean -> {
            // The top view receives the grant list and the total gem count together on every
            // update.
            mBinding.topview.setTopData(gemsTopBean.getGrantList(), gemsTopBean.getGemCount());
        });
    }

    @Override
    public void initListener() {
        mBinding.icCommonClose.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A refresh passes true to ask for the first page. Load-more passes false to ask for the
        // next one.
        mBinding.gemsHistoryRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                netRequest(false);
            }
        });
        mViewModel.getIsNoData().observe(this, isEmpty -> {
            // The pull or load indicator is stopped first on every result, whether or not it is
            // empty, so the list never stays stuck in its loading state.
            mBinding.gemsHistoryRv.setPullLoadMoreCompleted();
            if (isEmpty) {
                showEmptyView();
            } else {
                mBinding.statusView.showSuccess();
            }
        });
        mViewModel.getHasMore().observe(this, aBoolean -> {
            // Passes the flag to the list so it knows whether to allow another load-more.
            setHasMore(aBoolean);
        });

        // Both retry paths, the network-error button and the status view's set button, put the
        // view back into loading and request the first page again.
        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View v) {
                mBinding.statusView.showLoading();
                netRequest(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View v) {
                mBinding.statusView.showLoading();
                netRequest(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showEmptyView() {
        // The empty state uses the empty-history text, the gems illustration and the button
        // background drawable.
        mBinding.statusView.showEmpty(getString(R.string.str_gem_empty2), ContextCompat.getDrawable(this, R.drawable.icon_gems_empty_bg), ContextCompat.getDrawable(this, R.drawable.shape_detail_comment_share_bg));
    }

    private void setHasMore(boolean hasMore) {
        mBinding.gemsHistoryRv.setHasMore(hasMore);
    }

    /**
     * With no network, no request is made. The indicator is stopped and the network-error view is
     * shown, and that view's retry button leads back here.
     */
    private void netRequest(boolean isRefresh) {
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.gemsHistoryRv.setPullLoadMoreCompleted();
            mBinding.statusView.showNetError();
            return;
        }
        mViewModel.getGemHistoryData(isRefresh);
    }

}
