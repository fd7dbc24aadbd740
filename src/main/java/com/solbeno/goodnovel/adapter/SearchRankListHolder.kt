/*
 * Holds one ranking card view and hands the adapter's data to it unchanged. The adapter calls
 * bindNovelItems only on holders built around a SearchRankListNovelItemView and bindShortItems
 * only on holders built around a SearchRankListShortItemView. This pairing matters because each
 * method casts itemView to that type, and the cast throws for the other view.
 */
package com.solbeno.goodnovel.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.RankGenresModel
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean
import com.solbeno.goodnovel.model.ShortRankItemInfo
import com.solbeno.goodnovel.view.search.SearchRankListNovelItemView
import com.solbeno.goodnovel.view.search.SearchRankListShortItemView

class SearchRankListHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bindNovelItems(
        mRankNovelList: List<RecordsBean>,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnId: String?,
        columnName: String?,
        columnPos: String?,
        layerId: String?,
        position: Int,
        novelSize: Int,
        shortSize: Int,
        genresId: Int,
        typeId: Int,
        rankItems: ArrayList<RankGenresModel>,
    ) {
        // Throws ClassCastException if the holder was created around any other view.
        val searchRankListNovelItemView = itemView as SearchRankListNovelItemView
        // The arguments go through in declaration order; the genre list arrives here as rankItems
        // and is passed on in the last position.
        searchRankListNovelItemView.bindData(mRankNovelList,
            channelId,
            channelName,
            channelPos,
            columnId,
            columnName,
            columnPos,
            layerId,
            position,
            novelSize,
            shortSize,
            genresId,
            typeId,
            rankItems)
    }

    fun bindShortItems(
        mRankShortList: List<RankItemsInfo>,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnId: String?,
        columnName: String?,
        columnPos: String?,
        layerId: String?,
        position: Int,
        novelSize: Int,
        shortSzie: Int,
        mShortRankList: ArrayList<ShortRankItemInfo?>,
        channelIdShort: Int,
        popularShortRankItemIndex: Int,
    ) {
        val searchRankListShortItemView = itemView as SearchRankListShortItemView
        // The capped rank list and the full item info list are passed separately, along with the
        // short channel id and the popular item's index within its section.
        searchRankListShortItemView.bindData(mRankShortList,
            channelId,
            channelName,
            channelPos,
            columnId,
            columnName,
            columnPos,
            layerId,
            position,
            novelSize,
            shortSzie,
            mShortRankList,
            channelIdShort,
            popularShortRankItemIndex)

    }
}
