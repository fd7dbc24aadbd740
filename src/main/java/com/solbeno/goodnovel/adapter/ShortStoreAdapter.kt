/*
 * Feeds a RecyclerView from a list of SectionInfo, where each section's viewType picks the row: 35
 * builds a Short4X2Component, 36 a ShortRecommendComponent, each inside a ShortStoreViewHolder,
 * and any other type an empty View. Callers fill or reset the list through addSections and clear,
 * which refresh the whole list. Binding passes the channel fields given at construction on to the
 * holder.
 */
package com.solbeno.goodnovel.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solbeno.goodnovel.base.BaseRecyclerAnimAdapter
import com.solbeno.goodnovel.model.SectionInfo
import com.solbeno.goodnovel.ui.home.store.ShortStoreViewHolder
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.view.bookstore.component.Short4X2Component
import com.solbeno.goodnovel.view.bookstore.component.ShortRecommendComponent

import kotlin.math.max

class ShortStoreAdapter(private val channelId: String?,private val channelName: String?,
                        private val channelPos: String,private val moduleType:String
    ): BaseRecyclerAnimAdapter() {
    /**
     * Holds only non-null sections, in on-screen order.
     */
    private var sections: MutableList<SectionInfo> = mutableListOf()

    fun clear() {
        // Returns early so that an already empty list triggers no refresh.
        if (ListUtils.isEmpty(sections)) {
            return
        }
        sections.clear()
        notifyDataSetChanged()
    }

    fun addSections(data: List<SectionInfo?>?, isClear: Boolean) {
        // A null list is ignored and null entries are dropped, while isClear chooses between
        // replacing and appending.
        if (data != null) {
            if (isClear) {
                sections.clear()
            }
            sections.addAll(data.filterNotNull())
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        // At position 0 the index clamps to 0, so the item is compared with itself and isSameType
        // is 1.
        val preSectionType = getItemViewType(max(position - 1,0))
        // 1 when the previous item has the same view type, else 0
        val isSameType = if (preSectionType == getItemViewType(position)) 1 else 0
        // Types other than 35 and 36 bind nothing, which matches the empty holder built for them.
        when (getItemViewType(position)) {
            35 -> {
                (holder as ShortStoreViewHolder).bindShort4X2(
                    section,  channelId,
                    channelName,
                    channelPos, position,moduleType
                )

            }

            36 -> {
                (holder as ShortStoreViewHolder).bindShortRecommend(
                    section,  channelId,
                    channelName,
                    channelPos, position,isSameType,moduleType
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            35 -> {
                val shortStoreComponent = Short4X2Component(context)
                val shortStoreViewHolder = ShortStoreViewHolder(shortStoreComponent)
                shortStoreViewHolder
            }

            36 -> {
                val shortRecommendComponent = ShortRecommendComponent(context)
                val shortStoreViewHolder = ShortStoreViewHolder(shortRecommendComponent)
                shortStoreViewHolder
            }

            else -> {
                EmptyViewHolder(View(context))
            }
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Reads viewType straight from the section, so the same value picks both the holder built and
     * the bind branch.
     */
    override fun getItemViewType(position: Int): Int {
        return sections[position].viewType
    }
}
