/*
 * Supplies the player screen's two pages to a ViewPager through FragmentStatePagerAdapter: a
 * ReadFragment at position 0 and a PlayerFragment at position 1. initFragments rebuilds the
 * fragment list, giving both fragments the same argument Bundle with bookId and chapterId and the
 * same scroll listener. getItem returns those stored instances. getItemPosition and destroyItem
 * deal with fragments that are no longer in the list.
 */
package com.solbeno.goodnovel.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.ui.player.PlayerFragment;
import com.solbeno.goodnovel.ui.player.ReadFragment;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.swipe.LockableBottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public class PlayerPageAdapter extends FragmentStatePagerAdapter {

    public List<BaseFragment> fragments;
    public FragmentManager fragmentManager;
    public LockableBottomSheetBehavior.ScrollListener scrollListener;

    /**
     * behavior is passed unchanged to FragmentStatePagerAdapter; the fragment list is built before
     * the constructor returns.
     */
    public PlayerPageAdapter(@NonNull FragmentManager fm, int behavior, String bookId, long chapterId, LockableBottomSheetBehavior.ScrollListener scrollListener) {
        super(fm, behavior);
        fragments = new ArrayList<>();
        fragmentManager = fm;
        initFragments(bookId, chapterId, scrollListener);
    }

    /**
     * final, so subclasses cannot change what the constructor runs. The list is cleared and
     * refilled, and the pager is not notified here.
     */
    public final void initFragments(String bookId, long chapterId, LockableBottomSheetBehavior.ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
        fragments.clear();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bundle.putLong("chapterId", chapterId);
        ReadFragment readFragment = new ReadFragment();
        readFragment.setScrollListener(scrollListener);
        readFragment.setArguments(bundle);
        fragments.add(readFragment);
        PlayerFragment playFragment = new PlayerFragment();
        playFragment.setScrollListener(scrollListener);
        playFragment.setArguments(bundle);
        fragments.add(playFragment);
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // After the default teardown, a fragment whose position is beyond the current count is
        // removed outright. For example, if the list shrinks to 1, destroying position 1 gives 1
        // >= 1 and removes it; commitAllowingStateLoss lets that commit run even after state is
        // saved.
        int count = getCount();
        if (position >= count) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove((Fragment) object).commitAllowingStateLoss();
        }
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment still in the list keeps its index; any other object returns POSITION_NONE, so
        // the ViewPager drops it.
        if (object instanceof BaseFragment && fragments.contains(object)) {
            return fragments.indexOf(object);
        } else {
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is titled read and position 1 play; any other position falls back to the
        // default, which for PagerAdapter is null.
        if (position == 0) {
            return StringUtil.getStrWithResId(R.string.str_player_read);
        } else if (position == 1) {
            return StringUtil.getStrWithResId(R.string.str_player_play);
        }
        return super.getPageTitle(position);
    }
}
