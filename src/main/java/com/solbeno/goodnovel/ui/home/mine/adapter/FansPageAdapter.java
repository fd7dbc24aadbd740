/*
 * Supplies two FollowFragment pages to a ViewPager. Both are built up front in the constructor:
 * position 0 gets argument "type" 1 and position 1 gets "type" 2. The list is built once, so
 * getItem hands back the same instances every time it is asked.
 */
package com.solbeno.goodnovel.ui.home.mine.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.ui.home.mine.fragment.FollowFragment;

import java.util.ArrayList;
import java.util.List;

public class FansPageAdapter extends FragmentStatePagerAdapter {
    public List<BaseFragment> fragments = new ArrayList<>();
    public Context context;

    public FansPageAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.context = context;
        initFragments();
    }

    /**
     * Called from the constructor. Calling it again would append two more pages and raise getCount
     * to 4. It is final, so no subclass can override a method the constructor runs.
     */
    public final void initFragments() {
        FollowFragment followFragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        followFragment.setArguments(bundle);
        fragments.add(followFragment);

        FollowFragment fansFragment = new FollowFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 2);
        fansFragment.setArguments(bundle1);
        fragments.add(fansFragment);

    }


    @Override
    public int getCount() {
        // The page count follows the public list, so outside changes to fragments change the
        // number of pages.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
