/*
 * Contract for updating the tab at an index from ShortMayLikeTabInfo.
 */
package com.solbeno.goodnovel.view.bookstore.component

import com.solbeno.goodnovel.model.ShortMayLikeTabInfo

interface IMayLikeTab {

    fun updateTab(index: Int, info: ShortMayLikeTabInfo)
}
