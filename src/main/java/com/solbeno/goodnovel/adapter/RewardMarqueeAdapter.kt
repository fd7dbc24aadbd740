/*
 * Feeds gift records to marquee rows. In finite mode each record appears once. In infinite mode
 * the adapter reports Integer.MAX_VALUE items, fills the first fakeCount positions with a
 * placeholder record and maps later positions cyclically onto the list. addData replaces the
 * records and sets fakeCount from the list size.
 */
package com.solbeno.goodnovel.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.RewardGiftRecord
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.view.RewardMarqueeItemView

class RewardMarqueeAdapter @JvmOverloads constructor(val infinite: Boolean = false) :
    RecyclerView.Adapter<RewardMarqueeAdapter.ViewHolder>() {

    private var items: List<RewardGiftRecord> = ArrayList()
    private var fakeCount: Int = 0

    /**
     * Null or empty input leaves the existing items untouched. Otherwise the given list reference
     * is stored as is.
     */
    fun addData(records: List<RewardGiftRecord>?) {
        if (ListUtils.isEmpty(records)) {
            return
        }
        items = records!!
        // fakeCount equals the size for one or two records and is 3 otherwise; for example, 5
        // records give 3.
        fakeCount = when (items.size) {
            2 -> 2
            1 -> 1
            else -> 3
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (ListUtils.isEmpty(items)) {
            return
        }
        // Example with 4 records and fakeCount 3: position 3 maps to record 0, position 5 to
        // record 2 and position 7 back to record 0. Positions below fakeCount would give negative
        // indices and are never used for them.
        val newPosition = if(infinite) (position - fakeCount) % items.size else position
        // In infinite mode, the first fakeCount positions are bound to placeholder records instead of real ones.
        if(!infinite || position >= fakeCount) {
            holder.bind(items[newPosition])
        } else {
            holder.bind(RewardGiftRecord("","","fakeItem",0,""))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val marqueeView = RewardMarqueeItemView(parent.context)
        return ViewHolder(marqueeView)
    }

    override fun getItemCount(): Int {
        return if(infinite) {
            if (ListUtils.isEmpty(items)) 0 else Integer.MAX_VALUE
        } else {
            if (ListUtils.isEmpty(items)) 0 else items.size
        }
    }

    /**
     * The position is reduced modulo the list size, or modulo 1 when the list is empty, before the
     * base call, which returns 0 by default, so every row shares one view type.
     */
    override fun getItemViewType(position: Int): Int {
        val totalCount: Int = if(items.size > 0) items.size else 1
        val finalPosition = position % totalCount
        return super.getItemViewType(finalPosition)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val marqueeView: RewardMarqueeItemView = itemView as RewardMarqueeItemView

        fun bind(itemData: RewardGiftRecord) {
            marqueeView.bindData(itemData)
        }
    }
}
