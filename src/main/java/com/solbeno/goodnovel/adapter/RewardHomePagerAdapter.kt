/*
 * Supplies reward pages to a ViewPager2. For tabType 0 there are two pages, gifts at position 0
 * and gems at position 1, while tabType 1 or 2 gives a single gift or gem page. Every fragment
 * receives the same bookId.
 */
package com.solbeno.goodnovel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solbeno.goodnovel.ui.reawrd.RewardGemFragment
import com.solbeno.goodnovel.ui.reawrd.RewardGiftFragment

class RewardHomePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val bookId: String?,
    private val tabType: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (tabType) {
            0 -> when (position) {
                0 -> RewardGiftFragment.newInstance(bookId)
                1 -> RewardGemFragment.newInstance(bookId)
                else -> throw IllegalStateException("Invalid tab position")
            }
            // Types 1 and 2 ignore position because only one page exists.
            1 -> RewardGiftFragment.newInstance(bookId)
            2 -> RewardGemFragment.newInstance(bookId)
            else -> throw IllegalStateException("Invalid tab position")
        }
    }

    override fun getItemCount(): Int {
        // The count must match createFragment: one page for types 1 and 2, and two otherwise.
        return if (tabType == 1 || tabType == 2) 1 else 2
    }
}
