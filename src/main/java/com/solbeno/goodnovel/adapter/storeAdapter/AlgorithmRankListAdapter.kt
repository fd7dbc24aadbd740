/*
 * Binds each RankItemsInfo into an AlgorithmRankListItemView with the fixed channel and column
 * context. Each row also gets a flag saying whether its position lies past lastPreIndex.
 * updateRankItems sets the list and that index together and does not notify the adapter.
 */
package com.solbeno.goodnovel.adapter.storeAdapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.view.bookstore.AlgorithmRankListItemView

class AlgorithmRankListAdapter(
    private val context: Context,
    private val channelId: String?,
    private val channelName: String?,
    private val channelPos: String?,
    private val columnId: String?,
    private val columnName: String?,
    private val columnPos: String?,
    private val layerId: String?,
) : RecyclerView.Adapter<AlgorithmRankListHolder>() {

    private var rankItems: List<RankItemsInfo> = mutableListOf()
    /**
     * The boundary position: rows at greater positions are bound with isLastPre true.
     */
    private var lastPreIndex = 0

    fun updateRankItems(items: List<RankItemsInfo>, lastPre: Int) {
        rankItems = items
        lastPreIndex = lastPre
    }

    override fun getItemCount(): Int {
        return rankItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlgorithmRankListHolder {
        return AlgorithmRankListHolder(AlgorithmRankListItemView(context))
    }

    /**
     * Example: with lastPreIndex 2, positions 0 to 2 get false and positions 3 onward get true.
     * With the default of 0, every row except the first gets true.
     */
    override fun onBindViewHolder(holder: AlgorithmRankListHolder, position: Int) {
        holder.bindItem(
            rankItems[position],
            channelId,
            channelName,
            channelPos,
            columnId,
            columnName,
            columnPos,
            layerId,
            position,
            position > lastPreIndex
        )
    }
}
