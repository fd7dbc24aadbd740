/*
 * Feeds a search page with at most two ranking cards: one for novel ranking records and one for a
 * short-content ranking. populateRankData fills the adapter's lists from the two responses,
 * appending to what is already held. It must run before layout, because the row count and the view
 * types come from those lists. One test, row 0 with novel records present, picks both the view
 * built in onCreateViewHolder and the bind call in onBindViewHolder, so each holder gets the view
 * its bind method casts to.
 */
package com.solbeno.goodnovel.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.RankGenresModel
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean
import com.solbeno.goodnovel.model.SearchRecommends
import com.solbeno.goodnovel.model.ShortRankItemInfo
import com.solbeno.goodnovel.model.ShortRankResponse
import com.solbeno.goodnovel.view.search.SearchRankListNovelItemView
import com.solbeno.goodnovel.view.search.SearchRankListShortItemView

class SearchRankListAdapter(
    val context: Context,
    val channelId: String?,
    val channelName: String?,
    val channelPos: String?,
    val columnId: String?,
    val columnName: String?,
    val columnPos: String?,
    val layerId: String?,
) :
    RecyclerView.Adapter<SearchRankListHolder>() {
    /**
     * Novel records, capped at ten per populate call.
     */
    private val novelRecords: MutableList<RecordsBean> = ArrayList()
    private val rankItems: MutableList<RankItemsInfo> = ArrayList()
    /**
     * The info of every item in the matching section, passed to the short card next to the capped
     * rank list.
     */
    private val shortRankItems: ArrayList<ShortRankItemInfo?> = ArrayList<ShortRankItemInfo?>()
    private val novelViewType = 1
    private val shortViewType = 3
    private val genres: ArrayList<RankGenresModel> =
        ArrayList<RankGenresModel>()
    /**
     * Position, within the matching section's items, of the item whose id equals
     * popularShortRankItemId; it stays 0 when no such item has rank items.
     */
    private var popularShortRankItemIndex = 0
    private var genreId = 0
    private var typeId = 0
    var shortChannelId = 0
    var shortColumnId: Long = 0

    fun populateRankData(
        shortRankResponse: ShortRankResponse?,
        v4RankResponse: SearchRecommends.V4RankResponse?
    ) {
        // Each list is appended to, not replaced, so repeated calls add to earlier data.
        if (v4RankResponse != null) {
            genreId = v4RankResponse.genreId
            typeId = v4RankResponse.typeId

            if (v4RankResponse.rankV4SearchResponse?.genres != null) {
                genres.addAll(v4RankResponse.rankV4SearchResponse?.genres!!)
            }
            if (v4RankResponse.rankV4SearchResponse?.content?.records != null) {
                // Example: 15 records add the first 10, while 7 records add all 7.
                if (v4RankResponse.rankV4SearchResponse?.content?.records?.size!! > 10) {
                    novelRecords.addAll(v4RankResponse.rankV4SearchResponse?.content?.records!!.subList(0,
                        10))
                } else {
                    novelRecords.addAll(v4RankResponse.rankV4SearchResponse?.content?.records!!)
                }
            }
        }
        if (shortRankResponse != null) {
            shortChannelId = shortRankResponse.channelId?.toInt() ?: 0
            shortColumnId = shortRankResponse.columnId?.toLong() ?: 0
            // A missing id falls back to 0L, which is then matched against item ids like any other
            // value.
            val popularShortRankItemId = shortRankResponse.popularShortRankItemId ?: 0L

            //找到想找的列
            val sectionInfo = shortRankResponse.webPageResponse?.records?.find {
                it.columnId == shortColumnId
            }
            // sectionInfo is the first record whose columnId equals shortColumnId; if none
            // matches, nothing is added here.
            sectionInfo?.items?.let {
                val rankList = it.map { item ->
                    item.shortRankItemInfo
                }
                shortRankItems.addAll(rankList)
            }

            // Looks up the same section again and finds the item whose info id equals
            // popularShortRankItemId; that item's rank items feed the short card.
            val storeItemInfo = shortRankResponse.webPageResponse?.records?.find {
                it.columnId == shortColumnId
            }?.items?.find {
                it.shortRankItemInfo.id == popularShortRankItemId
            }
            storeItemInfo?.rankItems?.let {
                // Searches the section a third time to get the index; the non-null assertions hold
                // because the lookup above already found this section and item.
                popularShortRankItemIndex =
                    shortRankResponse.webPageResponse!!.records!!.find { it.columnId == shortColumnId }!!.items!!.indexOfFirst { it.shortRankItemInfo.id == popularShortRankItemId}
                if (it.size > 10) {
                    rankItems.addAll(it.subList(0, 10))
                } else {
                    rankItems.addAll(it)
                }

            }

        }
    }

    override fun getItemCount(): Int {
        // The row count follows which lists are non-empty: both give 2 rows, one gives 1 and
        // neither gives 0; shortRankItems alone never creates a row.
        if (novelRecords.isNotEmpty() && rankItems.isNotEmpty()) {
            return 2
        } else if (novelRecords.isNotEmpty() || rankItems.isNotEmpty()) {
            return 1
        } else {
            return 0
        }
    }

    override fun onBindViewHolder(holder: SearchRankListHolder, position: Int) {
        // Row 0 is the novel card when novel records exist; otherwise every row, including row 0
        // when there are no novels, gets the short card.
        if (position == 0 && novelRecords.isNotEmpty()) {
            holder.bindNovelItems(novelRecords,
                channelId,
                channelName,
                channelPos,
                columnId,
                columnName,
                columnPos,
                layerId,
                position,
                novelRecords.size,
                rankItems.size,
                genreId,
                typeId,
                genres)
        } else {
            holder.bindShortItems(rankItems,
                channelId,
                channelName,
                channelPos,
                columnId,
                columnName,
                columnPos,
                layerId,
                position,
                novelRecords.size,
                rankItems.size,
                shortRankItems,
                shortChannelId,
                popularShortRankItemIndex)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Must match the condition in onBindViewHolder, since the holder's bind methods cast
        // itemView to the view created for this type.
        return if (position == 0 && novelRecords.isNotEmpty())
            novelViewType
        else {
            shortViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRankListHolder {
        return if (viewType == novelViewType)
            SearchRankListHolder(SearchRankListNovelItemView(context))
        else {
            SearchRankListHolder(SearchRankListShortItemView(context))
        }
    }

}
