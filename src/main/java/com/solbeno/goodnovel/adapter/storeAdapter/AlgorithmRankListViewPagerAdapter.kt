/*
 * Creates one AlgorithmRankListFragment per StoreItemInfo page for a ViewPager2. Every fragment
 * gets the page's full rankItems list, the tab names and the shared channel and layer values, with
 * no trimming. The column id, position and name a fragment receives depend on how many pages there
 * are.
 */
package com.solbeno.goodnovel.adapter.storeAdapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solbeno.goodnovel.model.StoreItemInfo
import com.solbeno.goodnovel.view.bookstore.fragment.AlgorithmRankListFragment

class AlgorithmRankListViewPagerAdapter(
    fm: Fragment,
    val items: List<StoreItemInfo>,
    val channelId: String,
    val channelName: String,
    val channelPos: String,
    val layerId: String,
    val tabNameList: List<String>,
    val columnId: Long,
    val columnPos: Int,
    val columnName: String?
) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): AlgorithmRankListFragment {
        val itemInfo = items[position]
        val rankItems = itemInfo.rankItems
        // With more than one page, each fragment takes the page item's own id and name, and its
        // page position stands in for the column position.
        if(itemCount > 1){
            return AlgorithmRankListFragment.newInstance(
                rankItems,
                itemInfo.id,
                channelId,
                channelName,
                channelPos,
                position,
                itemInfo.name,
                tabNameList,
                layerId
            )
        }else{
            // With a single page, the constructor's columnId, columnPos and columnName are used
            // instead of the item's values.
            return AlgorithmRankListFragment.newInstance(
                rankItems,
                columnId,
                channelId,
                channelName,
                channelPos,
                columnPos,
                columnName,
                tabNameList,
                layerId
            )
        }
    }
}
