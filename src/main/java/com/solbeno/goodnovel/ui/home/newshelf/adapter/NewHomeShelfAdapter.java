/*
 * ViewPager2 adapter with exactly two pages. Position 0 gets a new NewShelfFragment and any other
 * position a new NewViewedFragment. A new fragment is made on each createFragment call, and
 * FragmentStateAdapter keeps and restores them.
 */
package com.solbeno.goodnovel.ui.home.newshelf.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solbeno.goodnovel.ui.home.NewHomeShelfFragment;
import com.solbeno.goodnovel.ui.home.newshelf.fragment.NewShelfFragment;
import com.solbeno.goodnovel.ui.home.newshelf.fragment.NewViewedFragment;

public class NewHomeShelfAdapter extends FragmentStateAdapter {

    public NewHomeShelfAdapter(@NonNull NewHomeShelfFragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // With getItemCount fixed at 2, the else branch is only reached for position 1.
        if (position == 0) {
            return new NewShelfFragment();
        } else {
            return new NewViewedFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
