/*
 * Embedded version of the genres screen, used as a fragment inside another screen. initData styles
 * the title in semi-bold and adds CategoryPageFragment for style 1, or CategoryFragment for any
 * other style. The child fragment manager ties the nested page's lifecycle to this fragment.
 */
package com.solbeno.goodnovel.ui.home.category;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentGenresLayoutBinding;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.viewmodels.GenresModel;

public class GenresFragment extends BaseFragment<FragmentGenresLayoutBinding, GenresModel> {

    public BaseFragment contentFragment;

    @Override
    public GenresModel initViewModel() {
        return getFragmentViewModel(GenresModel.class);
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    public void initData() {
        mBinding.tvTitle.setText(getString(R.string.str_genres));
        TextViewUtils.setPopSemiBoldStyle(mBinding.tvTitle);
        // Unlike the activity, every style other than 1 falls back to the plain category list.
        if (SpData.getGenresStyle() == 1) {
            contentFragment = new CategoryPageFragment();
        } else {
            contentFragment = new CategoryFragment();
        }
        getChildFragmentManager().beginTransaction().add(R.id.contentLayout, contentFragment).commit();
    }

    @Override
    public void initListener() {
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_genres_layout;
    }

    // data binding variable id
    @Override
    public int initVariableId() {
        return 39;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void lazyLoad() {
    }
}
