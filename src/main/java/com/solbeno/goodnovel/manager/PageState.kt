/*
 * Mutable per-page state that VPPageChangeCallback updates as pages scroll and change.
 */
package com.solbeno.goodnovel.manager

data class PageState(
    var id: Int = 0,  //当前页面id
    var isViewed: Boolean = false, //曾经是否可见过
    var lastOffset: Float = 0F,  //上一次滑动的量。
    var currentPage: Boolean = false, //是否当前页面
)
