/*
 * Supplies the pages for a swipeable tab pager: a ranking page first and, depending on a stored
 * genres-style setting, one genres page. createFragmentList fills the fragment list and the title
 * list together, so index i in one always matches index i in the other. getItem, getCount and
 * getPageTitle rely on that match. Rebuilding is done by removeAllTab followed by addPages.
 * Because getItemPosition reports POSITION_NONE for every page, the pager then drops and recreates
 * every page instead of reusing the old fragments.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.ui.home.category.CategoryFragment;
import com.solbeno.goodnovel.ui.home.category.CategoryPageFragment;
import com.solbeno.goodnovel.ui.home.category.RankPageFragment;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Pages in tab order, kept parallel to titleList.
     */
    private List<BaseFragment> list = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private Context context;

    public CategoryPageAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.context = context;
        createFragmentList();
    }

    public List<String> getTitleList() {
        return titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Appends to the current lists without clearing them, so calling it again without removeAllTab
     * in between adds a second set of tabs. Genres style 1 gives a CategoryPageFragment as the
     * second tab and style 2 gives a CategoryFragment. Any other value leaves only the ranking
     * tab, for a count of 1.
     */
    public void createFragmentList() {
        RankPageFragment rankPageFragment = new RankPageFragment();
        list.add(rankPageFragment);
        titleList.add(StringUtil.getStrWithResId(context, R.string.str_rank));
        if (SpData.getGenresStyle() == 1) {
            CategoryPageFragment categoryPageFragment = new CategoryPageFragment();
            list.add(categoryPageFragment);
            titleList.add(StringUtil.getStrWithResId(context, R.string.str_genres));
        } else if (SpData.getGenresStyle() == 2) {
            CategoryFragment categoryPageFragment = new CategoryFragment();
            list.add(categoryPageFragment);
            titleList.add(StringUtil.getStrWithResId(context, R.string.str_genres));
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    /**
     * 删除所有tab
     */
    public void removeAllTab() {
        list.clear();
        titleList.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加所有tab
     */
    public void addPages() {
        createFragmentList();
        notifyDataSetChanged();
    }
}
