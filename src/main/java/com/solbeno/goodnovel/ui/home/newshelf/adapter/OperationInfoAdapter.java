/*
 * Pages through a fragment list supplied by the caller. The adapter keeps the list reference
 * rather than a copy, so count and items follow that list. A null list makes getCount throw.
 */
package com.solbeno.goodnovel.ui.home.newshelf.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.base.BaseFragment;

import java.util.List;

public class OperationInfoAdapter extends FragmentStatePagerAdapter {

    public List<BaseFragment> fragments;
    public OperationInfoAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
