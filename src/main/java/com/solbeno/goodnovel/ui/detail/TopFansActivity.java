/*
 * Shows the fan ranking for one book, with a header, a scrolling list and the current user's own
 * row at the bottom. initData reads the book id, gives the app bar a FlingBehavior, sets up the
 * list with spacing and starts the first refresh. netRequest checks connectivity and asks
 * TopFansViewModel for a page. One observer binds the header and list pages, and another fills the
 * user's row from a separate live data. Pull-refresh, load-more and status-view retries all go
 * through netRequest, and the view model's isNoData and hasMore values drive the empty state and
 * the load-more switch.
 */
package com.solbeno.goodnovel.ui.detail;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.TopFansAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ActivityTopFansBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.TopFansModel;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.detail.FlingBehavior;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.TopFansViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TopFansActivity extends BaseActivity<ActivityTopFansBinding, TopFansViewModel> {
    /**
     * Taken from the "bookId" intent extra; it is null when the extra is missing.
     */
    private String bookId;
    private TopFansAdapter adapter;

    @Override
    protected void dealWithAction(BusEvent action) {

    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_top_fans;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public TopFansViewModel initViewModel() {
        return getActivityViewModel(TopFansViewModel.class);
    }

    @Override
    public void initData() {
        bookId = getIntent().getStringExtra("bookId");
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams();
        // Sets FlingBehavior as the app bar's CoordinatorLayout behaviour in place of the one from
        // the layout.
        params.setBehavior(new FlingBehavior());

        mBinding.fansRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopFansAdapter(this);
        mBinding.fansRv.setAdapter(adapter);
        mBinding.fansRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                // Each row gets 29dp above it, and the last row also gets 29dp below; with 5
                // items, only position 4 (itemCount - 1) gets both. dip2px converts the dp value
                // to pixels for this screen.
                if (layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.set(0, DimensionPixelUtil.dip2px(TopFansActivity.this, 29), 0, DimensionPixelUtil.dip2px(TopFansActivity.this, 29));
                } else {
                    outRect.set(0, DimensionPixelUtil.dip2px(TopFansActivity.this, 29), 0, 0);
                }
            }
        });
        TextViewUtils.setTextWithSTIX(mBinding.fansTitle, getResources().getString(R.string.str_top_fans));

        // The first load is a refresh, so the observer treats it as page one.
        mBinding.statusView.showLoading();
        netRequest(true);
    }

    @Override
    public void initViewObservable() {
        mViewModel.topFannsLiveData.observe(this, new Observer<TopFansModel>() {
            @Override
            public void onChanged(@Nullable TopFansModel topFansModel) {

                // isRefresh is read from the view model when the data arrives, so it reflects the
                // request that produced this model.
                if (mViewModel.isRefresh) {
                    mBinding.topFansTopview.bindTopData(topFansModel);
                }
                List<TopFansModel.RecordsBean> list = new ArrayList<>();
                if (mViewModel.isRefresh) {
                    // On a refresh the first three records are left out of the list. For example,
                    // 10 records give subList(3, 10), which is 7 rows, while 3 or fewer leave the
                    // list empty. Load-more pages are added whole.
                    if (topFansModel.getGemRank().getRecords().size() > 3) {
                        list = topFansModel.getGemRank().getRecords().subList(3, topFansModel.getGemRank().getRecords().size());
                    }
                } else {
                    list = topFansModel.getGemRank().getRecords();
                }

                // A refresh with 3 or fewer records leaves nothing for the list, so the screen is
                // marked as having no data and load-more is turned off, even though the header was
                // still given the model.
                if (mViewModel.isRefresh && ListUtils.isEmpty(list)) {
                    mViewModel.setIsNoData(true);
                    mViewModel.setHasMore(false);
                }

                // The refresh flag lets the adapter tell a first page from a load-more page.
                adapter.addItems(list, mViewModel.isRefresh);
            }
        });

        // The user's own row comes from its own live data, separate from the ranking pages.
        mViewModel.topFannsBottomLiveData.observe(this, topFansModel -> bandBottomData(topFansModel));
    }

    @Override
    public void initListener() {
        mBinding.icBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.fansTip.setOnClickListener(view -> {
            // Opens the ranking help page in a web view and logs a "fans"/"help" click.
            JumpPageUtils.launchWeb(TopFansActivity.this, Global.getHelpRankingUrl());
            GnLog.getInstance().logClick("fans", "help", null, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.fansRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                netRequest(false);
            }
        });

        mViewModel.getIsNoData().observe(this, (isNoData) -> {
            // The refresh or load-more indicator is stopped before the empty or success state is
            // chosen.
            mBinding.fansRv.setPullLoadMoreCompleted();
            if (isNoData) {
                showEmptyView();
            } else {
                mBinding.statusView.showSuccess();
            }
        });

        mViewModel.getHasMore().observe(this, hasMore -> setHasMore(hasMore));

        mBinding.statusView.setNetErrorClickListener(view -> {
            mBinding.statusView.showLoading();
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.statusView.setClickSetListener(view -> {
            mBinding.statusView.showLoading();
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void showEmptyView() {
        // The empty view gets only a message; the second argument is an empty string.
        mBinding.statusView.showEmpty(getString(R.string.str_fans_empty), "");

    }

    private void setHasMore(boolean isMore) {
        mBinding.fansRv.setHasMore(isMore);
    }

    private void netRequest(boolean isRefresh) {
        // When offline, no request is made; the indicator is stopped and the network error view is
        // shown.
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.fansRv.setPullLoadMoreCompleted();
            mBinding.statusView.showNetError();
            return;
        }
        mViewModel.getTopFansData(bookId, isRefresh);
    }

    @SuppressLint("SetTextI18n")
    private void bandBottomData(TopFansModel topFansModel) {
        // The avatar is cropped to a circle with Glide, and the default avatar is shown while
        // loading and on failure.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(TopFansActivity.this)
                .displayImage(SpData.getUserPfp(), mBinding.currentAvatar,requestOptions);
        // The nickname is set only when a stored user name exists; otherwise the view keeps its
        // layout text.
        if (!StringUtil.isEmpty(SpData.getUserName())) {
            mBinding.currentNickName.setText(SpData.getUserName());
        }
        // The label and the vote count are joined with a space, for example the label followed by
        // " 12".
        mBinding.currentTicket.setText(getResources().getString(R.string.str_fans_contributed) + " " + topFansModel.getUserVoteCount());

        // A ranking of 0 shows the no-ranking text in one colour; any other value, such as 5, is
        // formatted into str_fans_ranking and shown in another colour.
        if (topFansModel.getUserRanking() == 0) {
            mBinding.currentRankinng.setText(R.string.str_fans_no_ranking);
            mBinding.currentRankinng.setTextColor(getResources().getColor(R.color.color_60_3a4a5a));
        } else {
            mBinding.currentRankinng.setText(String.format(getString(R.string.str_fans_ranking), topFansModel.getUserRanking()));
            mBinding.currentRankinng.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
        }

    }
}
