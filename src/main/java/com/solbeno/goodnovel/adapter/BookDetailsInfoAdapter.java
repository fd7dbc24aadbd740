/*
 * Serves a caller-supplied list of fragments as the pages of a ViewPager through
 * FragmentStatePagerAdapter. The page count and each page come straight from that list, which the
 * adapter holds by reference.
 */
package com.solbeno.goodnovel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.base.BaseFragment;

import java.util.List;

public class BookDetailsInfoAdapter extends FragmentStatePagerAdapter {
    public List<BaseFragment> fragments;


    public BookDetailsInfoAdapter(@NonNull FragmentManager fm, int behavior,List<BaseFragment> fragmentList) {
        super(fm, behavior);
        fragments=fragmentList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Returns the stored instance rather than creating a new fragment.
        return fragments.get(position);
    }
}
