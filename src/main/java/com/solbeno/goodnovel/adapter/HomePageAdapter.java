package com.solbeno.goodnovel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.ui.home.HomeShelfFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tabbed home screen (the main tabs, the author center tabs), one fragment per tab in
 * list order.
 */
public class HomePageAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> mFragments = new ArrayList<>();

    public HomePageAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, behavior);
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Deletes the books selected in the shelf tab and leaves its manager mode.
     */
    public void deleteShelfBooks() {
        for (BaseFragment fragment : mFragments) {
            if (fragment instanceof HomeShelfFragment) {
                ((HomeShelfFragment) fragment).deleteShelfBooks();
            }
        }
    }

    /**
     * Offers the back press to the pages; true when one of them consumed it.
     */
    public boolean onBackPressed() {
        for (BaseFragment fragment : mFragments) {
            if (fragment.isAdded() && fragment.onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
