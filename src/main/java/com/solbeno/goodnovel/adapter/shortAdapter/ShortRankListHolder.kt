/*
 * Relays one ranking entry and its channel and column context to a ShortRankListItemView, turning
 * every null string into an empty one before the view sees it.
 */
package com.solbeno.goodnovel.adapter.shortAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.view.bookstore.ShortRankListItemView

class ShortRankListHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindItem(
        info: RankItemsInfo,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnId: String?,
        columnName: String?,
        columnPos: String?,
        layerId: String?,
        position: Int
    ) {
        // The cast throws ClassCastException unless the holder was built around a
        // ShortRankListItemView, which is what ShortRankListAdapter creates.
        val itemView = itemView as ShortRankListItemView
        itemView.bindData(
            info,
            channelId.orEmpty(),
            channelName.orEmpty(),
            channelPos.orEmpty(),
            columnId.orEmpty(),
            columnName.orEmpty(),
            columnPos.orEmpty(),
            layerId.orEmpty(),
            position
        )
    }
}
