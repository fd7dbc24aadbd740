/*
 * Feeds a fragment pager from a list of fragments that callers build up one page at a time. Each
 * public add or clear call edits that list and then calls notifyDataSetChanged, so the pager
 * rebuilds through getCount, getItem and getItemPosition. A fragment still in the list keeps its
 * index, and one no longer in it is reported as POSITION_NONE. Which rank page is added depends on
 * the value returned by SpData.getV4Confid.
 */
package com.solbeno.goodnovel.adapter.newrank;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.ui.home.HomeGenresFragment;
import com.solbeno.goodnovel.ui.home.HomeRankFragment;
import com.solbeno.goodnovel.ui.home.category.GenresFragment;
import com.solbeno.goodnovel.ui.home.category.RankNewPageFragment;
import com.solbeno.goodnovel.utils.SpData;

import java.util.ArrayList;
import java.util.List;

public class CategoryNewPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Edited directly by the two final add methods, which do not notify, so a caller that uses
     * them alone must call notifyDataSetChanged itself.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public CategoryNewPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addGenresPage() {
        addGenresFragment();
        notifyDataSetChanged();
    }

    public void updateFragments(boolean isRank) {
        addRankOrGenresFragment(isRank);
        notifyDataSetChanged();
    }

    public final void addGenresFragment() {
        GenresFragment genresFragment = new GenresFragment();
        fragments.add(genresFragment);
    }

    public final void addRankOrGenresFragment(boolean isRank) {
        if (isRank) {
            // A positive value picks HomeRankFragment, and zero or a negative value falls back to
            // RankNewPageFragment.
            if (SpData.getV4Confid() > 0L) {
                HomeRankFragment homeRankFragment = new HomeRankFragment();
                fragments.add(homeRankFragment);
            } else {
                RankNewPageFragment rankNewPageFragment = new RankNewPageFragment();
                fragments.add(rankNewPageFragment);
            }
        } else {
            HomeGenresFragment homeGenresFragment = new HomeGenresFragment();
            fragments.add(homeGenresFragment);
        }
    }

    public void clearFragments() {
        fragments.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than creating one, so each page is built only by the
        // add methods.
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // The base pager adapter reports POSITION_UNCHANGED by default, which would keep pages
        // that clearFragments removed; returning POSITION_NONE for them lets the pager destroy
        // them.
        if (object instanceof BaseFragment && fragments.contains(object)) {
            return fragments.indexOf(object);
        }
        return POSITION_NONE;
    }
}
