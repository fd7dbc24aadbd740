/*
 * Supplies the five fixed pages of a ViewPager2 hosted by MainActivity through
 * FragmentStateAdapter. Positions 0, 2, 3 and 4 always map to the same fragment classes. Position
 * 1 chooses between two store fragments based on a stored preference.
 */
package com.solbeno.goodnovel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solbeno.goodnovel.ui.home.HomeMineFragment;
import com.solbeno.goodnovel.ui.home.HomeShortFragment;
import com.solbeno.goodnovel.ui.home.HomeStoreFragment;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.ui.home.NewHomeGenresFragment;
import com.solbeno.goodnovel.ui.home.NewHomeShelfFragment;
import com.solbeno.goodnovel.ui.home.NewHomeStoreFragment;
import com.solbeno.goodnovel.utils.SpData;

public class HomePageAdapterVP2 extends FragmentStateAdapter {

    public HomePageAdapterVP2(@NonNull MainActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new NewHomeShelfFragment();
            case 1:
                // The store style is read each time page 1 is created. A value of 1 selects
                // NewHomeStoreFragment, and any other value selects HomeStoreFragment.
                if (SpData.getStoreStyle()==1){
                    return new NewHomeStoreFragment();
                }
                return new HomeStoreFragment();
            case 2:
                return new HomeShortFragment();
            case 3:
                return new NewHomeGenresFragment();
            case 4:
            // Any position outside 0 to 3 falls through to HomeMineFragment rather than failing.
            default:
                return new HomeMineFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the number of cases handled in createFragment.
        return 5;
    }
}
