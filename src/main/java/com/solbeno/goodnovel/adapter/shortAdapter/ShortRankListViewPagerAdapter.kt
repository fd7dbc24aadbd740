/*
 * Builds one ShortRankListFragment per StoreItemInfo page for a ViewPager2. Each fragment gets
 * that page's ranking entries and its shortRankItemInfo, plus the shared channel, column and tab
 * data. A page shows at most five entries, and longer lists are cut down before the fragment is
 * created.
 */
package com.solbeno.goodnovel.adapter.shortAdapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solbeno.goodnovel.model.ShortRankItemInfo
import com.solbeno.goodnovel.model.StoreItemInfo
import com.solbeno.goodnovel.view.bookstore.fragment.ShortRankListFragment

class ShortRankListViewPagerAdapter(
    fm: Fragment,
    val items: List<StoreItemInfo>,
    val channelId: String,
    val channelName: String,
    val channelPos: String,
    val columnName: String,
    val tabNameList: List<ShortRankItemInfo>
) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): ShortRankListFragment {
        val itemInfo = items[position]
        val rankItems = itemInfo.rankItems
        val shortRankItemInfo = itemInfo.shortRankItemInfo
        // Example: a page with 8 entries passes subList(0, 5), the entries at indexes 0 to 4.
        // subList is a view backed by the original list, not a copy.
        if(rankItems != null && rankItems.size > 5){
            return ShortRankListFragment.newInstance(
                rankItems.subList(0, 5),
                shortRankItemInfo,
                channelId,
                channelName,
                channelPos,
                position,
                columnName,
                tabNameList
            )
        }else{
            // A null list or one with up to five entries is passed on unchanged, so the fragment
            // may receive null.
            return ShortRankListFragment.newInstance(
                rankItems,
                shortRankItemInfo,
                channelId,
                channelName,
                channelPos,
                position,
                columnName,
                tabNameList
            )
        }
    }
}
