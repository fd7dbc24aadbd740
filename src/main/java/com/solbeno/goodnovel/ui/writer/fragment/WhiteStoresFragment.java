/*
 * Hosts a two-tab writer screen for stores and series, in which the pager cannot be swiped and
 * tabs change only through StoreTabClickListener with index 0 or 1. initData starts a
 * WriterDataTask on ApiClient, and storeNum is observed through ViewModelObserver. Event messages
 * either reset the screen to the first tab or update the two count labels.
 */
package com.solbeno.goodnovel.ui.writer.fragment;

import android.view.View;

import api.ApiClient;

import observers.ViewModelObserver;

import viewmodels.WriterDataTask;
import viewmodels.WhiteStoresViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.LayoutWhiteStoresFragmentBinding;
import com.solbeno.goodnovel.model.UpdataSeriesNumModel;

import callbacks.StoreTabClickListener;

import java.util.ArrayList;

import utils.EventMessage;

import com.solbeno.goodnovel.base.BaseViewModel;

public class WhiteStoresFragment extends BaseFragment<LayoutWhiteStoresFragmentBinding, WhiteStoresViewModel> {

    public final ArrayList fragments = new ArrayList();
    /**
     * Index of the shown page; 0 is the tab whose label storeLable is made visible when the screen
     * resets.
     */
    public int currentTab = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_white_stores_fragment;
    }

    @Override
    public final int getPageId() {
        return 85;
    }

    @Override
    public final void initViewModelObserver() {
        mViewModel.storeNum.observe(this,new ViewModelObserver(this, 12));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return createViewModel(WhiteStoresViewModel.class);
    }

    @Override
    public final void onEventMessage(EventMessage message) {
        if (message.code == 410006) {
            // Skips the reset when tab 0 is already shown; otherwise it moves the pager and swaps
            // the two labels so only storeLable is visible.
            if (currentTab != 0) {
                ((LayoutWhiteStoresFragmentBinding) binding).homeViewPage.setCurrentItem(0);
                currentTab = 0;
                ((LayoutWhiteStoresFragmentBinding) binding).storeLable.setVisibility(View.VISIBLE);
                ((LayoutWhiteStoresFragmentBinding) binding).seriesLable.setVisibility(View.INVISIBLE);
            }
        }

        if (message.code == 410011) {
            // The cast requires data to be an UpdataSeriesNumModel; other types throw
            // ClassCastException and null data throws NullPointerException.
            UpdataSeriesNumModel model = (UpdataSeriesNumModel) message.data;
            // Joining with an empty string turns each count into text before setText, so it is not
            // passed on as a number.
            binding.tvSeriesNum.setText(model.getSeriesCount() + "");
            binding.tvStoreNum.setText(model.getBookCount() + "");
        }
    }

    @Override
    public final void initData() {
        ApiClient.getInstance().execute(new WriterDataTask(mViewModel, 3));
        // Swiping is turned off, so the tab click listeners are the only way to change pages.
        binding.homeViewPage.setCanScroll(false);
    }



    @Override
    public final void loadData() {
    }

    @Override
    public final void initListener() {
        binding.layoutStore.setOnClickListener(new StoreTabClickListener(this,0));
        binding.layoutSeries.setOnClickListener(new StoreTabClickListener(this,1));
    }

}
