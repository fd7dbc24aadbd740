/*
 * Supplies ViewPager2 with one RankNativeFragment per genre, taken from a list copied at
 * construction, with the display style fixed for the adapter's lifetime.
 */
package com.solbeno.goodnovel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solbeno.goodnovel.model.RankGenresModel;
import com.solbeno.goodnovel.ui.home.rank.RankListActivity;
import com.solbeno.goodnovel.ui.home.rank.RankNativeFragment;

import java.util.ArrayList;
import java.util.List;

public class RankListAdapter extends FragmentStateAdapter {

    public List<RankGenresModel> genres = new ArrayList<>();
    public int style;

    public RankListAdapter(RankListActivity activity, List<RankGenresModel> list, @RankListActivity.ShowStyle int style) {
        super(activity);
        this.style = style;
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not change the page count.
        genres.addAll(list);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each page receives its genre, its index, the constant 2 and the adapter's style.
        return RankNativeFragment.newInstance(genres.get(position), position, 2, style);
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }


}
