/*
 * Serves a caller-supplied list of fragments as ViewPager pages through FragmentStatePagerAdapter.
 * The page count and each page come directly from that list, which is held by reference.
 */
package com.solbeno.goodnovel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.base.BaseFragment;

import java.util.List;

public class GiftRewardRankPageAdapter extends FragmentStatePagerAdapter {


    public FragmentManager fragmentManager;
    public List<BaseFragment> pageFragments;

    public GiftRewardRankPageAdapter(@NonNull FragmentManager fm, int behavior,List<BaseFragment> fragments) {
        super(fm, behavior);
        // Keeps the manager passed to the constructor, alongside the copy the superclass holds.
        fragmentManager = fm;
        pageFragments = fragments;
    }

    @Override
    public int getCount() {
        return pageFragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than building a new fragment.
        return pageFragments.get(position);
    }
}
