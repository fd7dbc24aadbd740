/*
 * Holds per-position page states and the page count shared with VPPageChangeCallback.
 */
package com.solbeno.goodnovel.manager

/**
 * ViewPager2页面状态管理
 */
class VPItemStateManager {
    var pageCount: Int = 0
    val logTag = VPItemStateManager::class.java.simpleName
    val pageStates: MutableMap<Int, PageState> = mutableMapOf()
}
