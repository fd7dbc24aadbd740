package com.solbeno.goodnovel.base.adapter

/**
 * Unlike OnItemClickListener, this also reports which operation inside the item was clicked.
 */
interface OnAdapterClickListener<T> {
    /**
     * Click position
     * @param operation Click operation
     * @param position
     * @param item
     */
    fun onViewClick(operation: AdapterOperationEnum, position: Int, item: T)
}
