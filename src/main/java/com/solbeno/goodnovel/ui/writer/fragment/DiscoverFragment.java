/*
 * Writer-side fragment that only supplies its view model class, layout and binding variable id.
 * Its data, observer, listener, lazy-load and event hooks are all empty, so it displays the
 * fragment_discover_writer layout as inflated, with no loading or interaction of its own.
 */
package com.solbeno.goodnovel.ui.writer.fragment;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentDiscoverWriterBinding;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.viewmodels.DiscoverWriterModel;

public class DiscoverFragment extends BaseFragment<FragmentDiscoverWriterBinding, DiscoverWriterModel> {

    @Override
    public DiscoverWriterModel initViewModel() {
        return getFragmentViewModel(DiscoverWriterModel.class);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public int initVariableId() {
        return 46;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_discover_writer;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }


}
