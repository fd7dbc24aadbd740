/*
 * Contract for being told the new position when a rank tab changes.
 */
package com.solbeno.goodnovel.view.bookstore.component

interface IRankTabChanged {

    fun onRankTabChanged(tabPos: Int)
}
