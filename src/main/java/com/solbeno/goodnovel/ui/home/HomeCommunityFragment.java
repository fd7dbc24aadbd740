/*
 * Sets up the community tab on the home screen by giving `BaseFragment` its layout, view model
 * class and binding variable id. Every setup hook is left empty, so the fragment only shows the
 * inflated layout with its view model attached.
 */
package com.solbeno.goodnovel.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentHomeCommunityBinding;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.viewmodels.HomeCommunityViewModel;

public class HomeCommunityFragment extends BaseFragment<FragmentHomeCommunityBinding, HomeCommunityViewModel> {

    private HomeCommunityViewModel mViewModel;

    /**
     * Takes no arguments and sets no argument bundle, so every instance starts out the same.
     */
    public static HomeCommunityFragment newInstance() {
        return new HomeCommunityFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only delegates; nothing here depends on saved state.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public HomeCommunityViewModel initViewModel() {
        // `getFragmentViewModel` resolves the view model, which this fragment also keeps as its
        // generic type argument.
        return getFragmentViewModel(HomeCommunityViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_home_community;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {

    }
}
