/*
 * Supplies a ViewPager2 with one ShortNativeFragment page per navigation item, copied from the
 * constructor list when the adapter is created. The lookup methods map a channel type or id back
 * to a page index. clearItems empties the pages and refreshes the pager.
 */
package com.solbeno.goodnovel.adapter.shortAdapter

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solbeno.goodnovel.model.NavItemInfo
import com.solbeno.goodnovel.ui.home.store.ShortNativeFragment
import com.solbeno.goodnovel.utils.ListUtils

class ShortPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    items: List<NavItemInfo>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val navItems = mutableListOf<NavItemInfo>()

    init {
        navItems.addAll(items)
    }

    /**
     * Returns the first page whose channelType matches, or -1 when none does.
     */
    fun getPositionByChannelType(channelType: Int): Int {
        var postion = -1
        if (!ListUtils.isEmpty(navItems)) {
            for (index in navItems.indices) {
                if (navItems[index].channelType == channelType) {
                    return index
                }
            }
        }
        return postion
    }

    /**
     * Returns the first page whose channelId matches, but 0 when none does, so a miss cannot be
     * told apart from the first page; TextUtils.equals counts two nulls as equal.
     */
    fun getPositionByChannelId(id: String?): Int {
        var postion = 0
        if (!ListUtils.isEmpty(navItems)) {
            for (index in navItems.indices) {
                if (TextUtils.equals(navItems[index].channelId, id)) {
                    return index
                }
            }
        }
        return postion
    }

    override fun createFragment(position: Int): Fragment {
        // The page index is passed to the fragment along with the item's channel fields.
        val item = navItems[position]
        return ShortNativeFragment.newInstance(
            item.channelId,
            item.title,
            position,
            item.channelType,
            item.layerId,
            item.logExtStr,
            item.subSizerInfos
        )
    }

    override fun getItemCount(): Int {
        return navItems.size
    }

    fun clearItems() {
        navItems.clear()
        notifyDataSetChanged()
    }
}
