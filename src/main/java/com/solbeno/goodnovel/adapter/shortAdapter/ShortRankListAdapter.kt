/*
 * Shows a list of RankItemsInfo entries, each in a newly built ShortRankListItemView, and gives
 * every row the channel and column values fixed when the adapter is constructed. The list is
 * swapped through setRankItems, and getItemCount and onBindViewHolder read whatever list is held
 * at that moment.
 */
package com.solbeno.goodnovel.adapter.shortAdapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.view.bookstore.ShortRankListItemView

class ShortRankListAdapter(
    private val context: Context,
    private val channelId: String?,
    private val channelName: String?,
    private val channelPos: String?,
    private val columnId: String?,
    private val columnName: String?,
    private val columnPos: String?,
    private val layerId: String?,
) : RecyclerView.Adapter<ShortRankListHolder>() {

    private var rankItems: List<RankItemsInfo> = mutableListOf()

    /**
     * Stores the caller's list reference as is, so later changes to that list show through. No
     * notify call is made here, so the view updates only when the caller triggers a refresh.
     */
    fun setRankItems(items: List<RankItemsInfo>) {
        rankItems = items
    }

    override fun getItemCount(): Int {
        return rankItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortRankListHolder {
        return ShortRankListHolder(ShortRankListItemView(context))
    }

    /**
     * position indexes rankItems directly and is also passed on, so the row index and the item
     * index are always the same.
     */
    override fun onBindViewHolder(holder: ShortRankListHolder, position: Int) {
        holder.bindItem(
            rankItems[position],
            channelId,
            channelName,
            channelPos,
            columnId,
            columnName,
            columnPos,
            layerId,
            position
        )
    }
}
