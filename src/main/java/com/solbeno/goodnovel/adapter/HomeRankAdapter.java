/*
 * Builds one RankNativeFragment page per RankGenresModel in a ViewPager2 owned by a
 * HomeRankFragment. The constructor copies the given genres into its own list, so later changes to
 * the caller's list do not change the pages. clearGenres empties the list and redraws, leaving no
 * pages.
 */
package com.solbeno.goodnovel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solbeno.goodnovel.model.RankGenresModel;
import com.solbeno.goodnovel.ui.home.HomeRankFragment;
import com.solbeno.goodnovel.ui.home.rank.RankNativeFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeRankAdapter extends FragmentStateAdapter {

    public List<RankGenresModel> genres;

    public HomeRankAdapter(HomeRankFragment fragment, List<RankGenresModel> genres) {
        super(fragment);
        // genres must not be null, since addAll would throw.
        this.genres = new ArrayList<>();
        this.genres.addAll(genres);
    }

    public void clearGenres() {
        this.genres.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each page gets its genre, its index, the value 1 and the rank list's default show style.
        return RankNativeFragment.newInstance(genres.get(position), position, 1, com.solbeno.goodnovel.ui.home.rank.RankListActivity.DEFAULT_SHOW_STYLE);
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }
}
