/*
 * Callback that receives the clicked view, its adapter position and the bound item.
 */
package com.solbeno.goodnovel.base.adapter

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(v: View, position: Int, item: T)
}
