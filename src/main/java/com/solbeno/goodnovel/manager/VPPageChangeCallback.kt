/*
 * Keeps VPItemStateManager's page states in step with ViewPager2 scroll and selection callbacks;
 * manager must be assigned before the first callback.
 */
package com.solbeno.goodnovel.manager

import androidx.viewpager2.widget.ViewPager2
import com.solbeno.goodnovel.utils.LogUtils

class VPPageChangeCallback: ViewPager2.OnPageChangeCallback() {
    private var selectedPosition = 0
    lateinit var manager: VPItemStateManager
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        manager.pageStates[position]?.lastOffset = positionOffset
        // At page 2 with offset 0.3, page 2 gets lastOffset 0.3 and page 3 gets 0.7, if 3 is below
        // pageCount.
        manager.pageStates[position + 1]?.takeIf { position + 1 < manager.pageCount }?.lastOffset =
            1 - positionOffset
    }

    override fun onPageSelected(position: Int) {
        manager.pageStates[position]?.isViewed = true
        // Clearing the old page before marking the new one keeps currentPage true when the same
        // position is selected again.
        manager.pageStates[selectedPosition]?.currentPage = false
        manager.pageStates[position]?.currentPage = true

        if (LogUtils.isDebuggable()) {
            LogUtils.d("${manager.logTag } 当前页面${selectedPosition} target页面${manager.pageStates[position]?.currentPage}")
        }
        selectedPosition = position
    }
}
