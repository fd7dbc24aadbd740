/*
 * Forwards one ranking entry, its context fields, its position and the isLastPre flag to an
 * AlgorithmRankListItemView, passing nulls through unchanged.
 */
package com.solbeno.goodnovel.adapter.storeAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.view.bookstore.AlgorithmRankListItemView

class AlgorithmRankListHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindItem(
        info: RankItemsInfo,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnId: String?,
        columnName: String?,
        columnPos: String?,
        layerId: String?,
        position: Int,
        isLastPre: Boolean,
    ) {
        // Throws ClassCastException if the holder wraps any other view; AlgorithmRankListAdapter
        // always supplies an AlgorithmRankListItemView.
        val itemView = itemView as AlgorithmRankListItemView
        itemView.bindData(
            info,
            channelId,
            channelName,
            channelPos,
            columnId,
            columnName,
            columnPos,
            layerId,
            position,
            isLastPre
        )
    }
}
