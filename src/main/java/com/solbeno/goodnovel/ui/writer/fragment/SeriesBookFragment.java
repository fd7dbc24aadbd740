/*
 * Lists a writer's series in a refreshable RecyclerView, with pull-to-refresh on and load-more
 * off. initData sets up the list and an empty adapter, then asks the view model for the series
 * check and the series list. Results come back through the LiveData observers set in
 * initViewModelObserver: SeriesListObserver for the list and ViewModelObserver for isMoreModel.
 * Clicks and refresh gestures go to callback objects that hold this fragment and tell their cases
 * apart by an integer index.
 */
package com.solbeno.goodnovel.ui.writer.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observers.ViewModelObserver;

import viewmodels.SeriesBookViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.LayoutWhiteSeriesFragmentBinding;
import com.solbeno.goodnovel.model.SeriesCheckModel;

import adapters.SeriesBookAdapter;

import callbacks.SeriesListObserver;
import callbacks.SeriesItemClickListener;

import java.util.ArrayList;

import utils.EventMessage;

import com.solbeno.goodnovel.base.BaseViewModel;

import refresh.SwipeRefreshListener;

public class SeriesBookFragment extends BaseFragment<LayoutWhiteSeriesFragmentBinding, SeriesBookViewModel> {

    public SeriesBookAdapter adapter;
    public Boolean hasMore = false;
    public Boolean isRefresh = true;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_white_series_fragment;
    }

    @Override
    public final int getPageId() {
        return 72;
    }


    /**
     * Both observers are tied to this fragment's lifecycle, so updates stop once it is destroyed.
     */
    @Override
    public final void initViewModelObserver() {
        mViewModel.mSeriesBookList.observe(this,new SeriesListObserver(this));
        mViewModel.isMoreModel.observe(this,new ViewModelObserver(this, 11));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return createViewModel(SeriesBookViewModel.class);
    }


    /**
     * The message is read with no null check, so callers must never pass null; code 410010 only
     * re-requests the series list.
     */
    @Override
    public final void onEventMessage(EventMessage message) {
        if (message.code == 410010) {
            mViewModel.seriesListModel();
        }
    }

    public SeriesCheckModel checkModel = null;
    @Override
    public final void initData() {

        // The add-series row starts hidden, so its click listener from initListener cannot fire
        // until something makes the row visible again.
        binding.layoutAddSeries.setVisibility(View.GONE);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        //设置单独关闭上拉加载
        binding.recyclerView.getSwipeRefreshLayout().setEnableRefresh(true);
        binding.recyclerView.getSwipeRefreshLayout().setEnableLoadMore(false);

        BaseActivity activity = (BaseActivity) getActivity();
        adapter = new SeriesBookAdapter();
        adapter.list = null;
        // The adapter is attached holding a new, empty list, so the RecyclerView shows zero rows
        // until the list observer delivers data.
        adapter.list = new ArrayList<>();
        binding.recyclerView.setAdapter(adapter);
        // Fires both requests in this order without waiting; their results arrive later and
        // asynchronously through the observers registered in initViewModelObserver.
        mViewModel.checkSeries();
        mViewModel.seriesListModel();
    }

    @Override
    public final void loadData() {

    }


    @Override
    public final void initListener() {
        // A single SeriesItemClickListener class serves all four views, with the index (0 to 3)
        // telling it which view was clicked.
        binding.layoutAddSeries.setOnClickListener(new SeriesItemClickListener(this,0));
        binding.llViewsTipsLayout.setOnClickListener(new SeriesItemClickListener(this,1));
        binding.llViewsTipsLayout2.setOnClickListener(new SeriesItemClickListener(this,2));
        binding.imgClose.setOnClickListener(new SeriesItemClickListener(this,3));

        binding.recyclerView.getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshListener(this, 22));
    }

}
