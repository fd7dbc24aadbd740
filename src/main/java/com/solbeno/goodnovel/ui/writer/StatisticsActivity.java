/*
 * Shows the statistics of one book, whose id comes from the bookId extra that lunch puts on the
 * intent. initView stacks the statistics views in layoutContent, and initData shows the loading
 * state and asks the view model for data. Swipe-to-refresh repeats the same request. Results come
 * back through two LiveData streams: the no-data flag switches between the empty and content
 * states, and setData binds each StatisticInfo to views it finds by their position in
 * layoutContent.
 */
package com.solbeno.goodnovel.ui.writer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityStatisticsBinding;
import com.solbeno.goodnovel.model.StatisticInfo;
import com.solbeno.goodnovel.ui.writer.view.BarStatisticsView;
import com.solbeno.goodnovel.ui.writer.view.NormalStatisticsView;
import com.solbeno.goodnovel.ui.writer.view.PieStatisticsView;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.viewmodels.StatisticsViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class StatisticsActivity extends BaseActivity<ActivityStatisticsBinding, StatisticsViewModel> {

    private String bookId;

    public static void lunch(Context mContext, String bookId) {
        Intent intent = new Intent();
        intent.setClass(mContext, StatisticsActivity.class);
        intent.putExtra("bookId", bookId);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_statistics;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public StatisticsViewModel initViewModel() {
        return getActivityViewModel(StatisticsViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // With no intent, nothing is requested and the refresh colours are never set, so the
        // screen stays in its first state.
        if (intent == null) return;
        bookId = intent.getStringExtra("bookId");

        mBinding.swipeRefreshLayout.setColorSchemeResources(
                R.color.color_EE3799,
                R.color.color_100_EE2266);
        // The status view stays in loading until the no-data observer switches it to success or
        // empty.
        showLoading();
        mViewModel.getStatisticsData(bookId, 1, true);
    }

    @Override
    public void initListener() {
        mBinding.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the same request as the first load but skips showLoading, so the swipe
                // spinner is the only progress sign; either observer clears it.
                mViewModel.getStatisticsData(bookId, 1, true);
            }
        });
    }


    @Override
    public void initViewObservable() {
        mViewModel.infoLiveData.observe(this, new Observer<StatisticInfo>() {
            @Override
            public void onChanged(StatisticInfo info) {
                // The spinner stops before binding, so a null info still stops it even though
                // setData then does nothing.
                setRefreshing(false);
                setData(info);
            }
        });
        mViewModel.getIsNoData().observe(this, isNoData -> {
            // True hides the content layout and shows the empty state. False makes the content
            // visible again, so a refresh that finds data after an empty result brings it back.
            if (isNoData) {
                showEmptyView();
            } else {
                showSuccess();
            }
            setRefreshing(false);
        });
    }

    public void setRefreshing(boolean isRefresh) {
        if (mBinding == null) return;
        // The change is posted to the layout's message queue instead of being applied at once, so
        // it runs on the UI thread after work already queued there.
        mBinding.swipeRefreshLayout.post(() -> mBinding.swipeRefreshLayout.setRefreshing(isRefresh));

    }

    public void showSuccess() {
        mBinding.layoutContent.setVisibility(View.VISIBLE);
        mBinding.statusView.showSuccess();

    }

    public void showLoading() {
        // Nothing is shown once the activity is finishing.
        if (isFinishing()) return;
        mBinding.statusView.showLoading();
    }

    public void hideLoading() {
        if (isFinishing()) return;
        mBinding.statusView.showSuccess();
    }

    public void showEmptyView() {
        mBinding.layoutContent.setVisibility(View.GONE);
        mBinding.statusView.showEmpty();
    }

    @Override
    public void initView() {
        super.initView();
        // Children are added in a fixed order that setData depends on, because it fetches views
        // back with getChildAt and casts them. Changing the order or count here changes which view
        // gets which data and can make a cast fail.
        NormalStatisticsView normalStatisticsView = new NormalStatisticsView(this);
        mBinding.layoutContent.addView(normalStatisticsView);
        NormalStatisticsView releaseTipsStatisticsView = new NormalStatisticsView(this);
        releaseTipsStatisticsView.setNormalStatisticsViewListener(new NormalStatisticsView.NormalStatisticsViewListener() {
            @Override
            public void onTipsClick(View view, String content) {
                // A tip tap on this view opens the shared tip popup at the tapped view; the bar
                // chart below does the same with a different last argument.
                mBinding.showTips.setShowLocationAndInfo(view, content, 3);
            }
        });
        mBinding.layoutContent.addView(releaseTipsStatisticsView);
        NormalStatisticsView readingStatisticsView = new NormalStatisticsView(this);
        mBinding.layoutContent.addView(readingStatisticsView);
        NormalStatisticsView interactiveStatisticsView = new NormalStatisticsView(this);
        mBinding.layoutContent.addView(interactiveStatisticsView);
        PieStatisticsView pieStatisticsView = new PieStatisticsView(this);
        mBinding.layoutContent.addView(pieStatisticsView);
        BarStatisticsView barStatisticsView = new BarStatisticsView(this);
        barStatisticsView.setBarStatisticsViewListener(new BarStatisticsView.BarStatisticsViewListener() {
            @Override
            public void onTipsClick(View view, String content) {
                mBinding.showTips.setShowLocationAndInfo(view, content, 4);
            }
        });
        mBinding.layoutContent.addView(barStatisticsView);

    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    private void setData(StatisticInfo info) {
        if (info == null) return;
        // Data arrives in parts keyed by getIndex: part 1 fills four plain statistics views and
        // part 2 fills the pie and bar charts. Any other index binds nothing, and each part
        // touches only its own views.
        if (info.getIndex() == 1) {
            NormalStatisticsView normalStatisticsView = (NormalStatisticsView) mBinding.layoutContent.getChildAt(1);
            // The second argument repeats the child position, running from 1 to 4.
            normalStatisticsView.bindData(info.getReleaseStatisticsInfo(), 1);
            normalStatisticsView = (NormalStatisticsView) mBinding.layoutContent.getChildAt(2);
            normalStatisticsView.bindData(info.getReadingStatisticsInfoResponse(), 2);
            normalStatisticsView = (NormalStatisticsView) mBinding.layoutContent.getChildAt(3);
            normalStatisticsView.bindData(info.getInteractiveStatisticsInfo(), 3);
            normalStatisticsView = (NormalStatisticsView) mBinding.layoutContent.getChildAt(4);
            normalStatisticsView.bindData(info.getRecommendedBoardInfoResponse(), 4);
        }
        if (info.getIndex() == 2) {
            PieStatisticsView pieStatisticsView = (PieStatisticsView) mBinding.layoutContent.getChildAt(5);
            pieStatisticsView.bindData(info.getGenderTypeTrendInfo());
            BarStatisticsView barStatisticsView = (BarStatisticsView) mBinding.layoutContent.getChildAt(6);
            barStatisticsView.bindData(info.getReadTimeTrendInfoResponse());
        }


    }


}
