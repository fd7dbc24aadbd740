/*
 * Drives the short-store module list in a RecyclerView by turning a list of SectionInfo sections
 * into rows whose view type is the section's viewType. updateData either replaces or appends
 * sections. After each load, refreshMayLikeSection puts a tab bar section ahead of the first
 * may-like list. When the first section has type 42, collectRankItems flattens the sections' rank
 * items and the whole list is shown as ranked rows instead of sections. onCreateViewHolder wraps
 * one component per view type in a ShortViewHolder, and onBindViewHolder sets the staggered-grid
 * span and passes each row's data, its neighbours and the remembered tab indexes to the matching
 * bind method.
 */
package com.solbeno.goodnovel.adapter.shortAdapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.solbeno.goodnovel.base.BaseRecyclerAnimAdapter
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.model.SectionInfo
import com.solbeno.goodnovel.model.ShortMayLikeTabInfo
import com.solbeno.goodnovel.model.StoreItemInfo
import com.solbeno.goodnovel.ui.home.store.ShortNativeFragment
import com.solbeno.goodnovel.ui.home.store.ShortViewHolder
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.view.bookstore.component.IMayLikeTab
import com.solbeno.goodnovel.view.bookstore.component.IRankTabChanged
import com.solbeno.goodnovel.view.bookstore.component.ShortMayLikeComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortMayLikeDramaComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortMayLikeTabLayoutComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortNewArrivalDramaComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortRankListComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortStoreDailyNewComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortStoreDailyNewVideoComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortStoreDramasComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortStoreDramasFeedFallComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortStoreDramasFeedGridComponent
import com.solbeno.goodnovel.view.bookstore.component.ShortStoreSelectEditorRecommend
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter
import com.solbeno.goodnovel.view.shortstore.component.ShortEditorRecommendComponent

/**
 * description: 模块适配器
 */
class ShortAdapter(

    val activity: AppCompatActivity,
    val fragment: ShortNativeFragment,
    val channelId: String?,
    val channelName: String?,
    val channelPos: String?,
    val moduleType: String?,
    var mayLikeTab: IMayLikeTab,
    val dramaTabClick: ShortMayLikeDramaComponent.IToDramaTabClick?,
) : BaseRecyclerAnimAdapter() {
    /**
     * Selected tab of the type 39 rank list, written by its tab-change callback so that a rebind
     * reopens the same tab.
     */
    private var rankTabIndex: Int = 0
    /**
     * Selected tab of the type 410 tab bar; it is set from the tab bar's callback, passed to every
     * type 41 bind, and reset to 0 only when updateData clears without a for-you index.
     */
    private var mayLikeTabIndex: Int = 0
    /**
     * When this equals 2, onBindViewHolder leaves row layout params untouched; the value is also
     * forwarded to several bind methods.
     */
    private var subSizerType: Int = 0

    /**
     * Row sources; in ranking mode (first section of type 42) they only decide the mode, and the
     * rows come from rankItems.
     */
    var sections: MutableList<SectionInfo> = mutableListOf()
    /**
     * Flattened rank items built by collectRankItems; they serve as the row list only while the
     * first section has type 42.
     */
    var rankItems: MutableList<RankItemsInfo> = mutableListOf()

    //“猜你喜欢”集合的第一个位置
    private var mayLikeStartPos: Int = -1

    /**
     * Last isClear given to updateData, forwarded to the type 410 and type 40 binds.
     */
    private var clearOnUpdate: Boolean = true

    /**
     * Empties both lists and redraws; when sections is already empty it returns without touching
     * rankItems or notifying.
     */
    fun clear() {
        if (ListUtils.isEmpty(sections)) {
            return
        }
        sections.clear()
        rankItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds the rank items of every item in every section, at most three per item, on top of what
     * rankItems already holds, so it never replaces the list.
     */
    fun collectRankItems(list: List<SectionInfo>) {
        val items = ArrayList<RankItemsInfo>()
        if (!ListUtils.isEmpty(list)) {
            for (position in list.indices) {
                val sectionItems = list[position].items
                if (ListUtils.isEmpty(sectionItems)) {
                    continue
                }
                for (index in sectionItems.indices) {
                    val item = sectionItems[index]
                    val info: StoreItemInfo.BookReadingInfo? = item.bookReadingInfo
                    // This local shadows the rankItems field, so items.addAll below adds the local
                    // list while the final addAll targets the field.
                    var rankItems = item.rankItems
                    if (rankItems.isNullOrEmpty()) {
                        continue
                    }
                    /**
                     * 只取前三个数据，并在第三个设置查看全部标识
                     */
                    if (rankItems.size > 3) {
                        // Example: five rank items become the first three, and the third (index 2)
                        // gets dailyDateShowAllList set; subList is a view, so the flag lands on
                        // the same object held in the item's own list.
                        rankItems = rankItems.subList(0, 3)
                        rankItems[rankItems.size - 1].dailyDateShowAllList = true
                    }
                    for (itemIndex in rankItems.indices) {
                        // Tracking fields are copied from the section and item only when the item
                        // has bookReadingInfo; otherwise the rank items are added unchanged.
                        if (info != null) {
                            rankItems[itemIndex].bookReadingInfo = info
                            rankItems[itemIndex].columnId = list[position].columnId.toString()
                            rankItems[itemIndex].columnName = list[position].name
                            rankItems[itemIndex].layerId = list[position].layerId
                            rankItems[itemIndex].moduleId = item.moduleId
                            rankItems[itemIndex].recommendSource = item.recommendSource
                            rankItems[itemIndex].sessionId = item.sessionId
                            rankItems[itemIndex].experimentId = item.experimentId
                            rankItems[itemIndex].ext = item.ext
                        }
                    }
                    items.addAll(rankItems)
                }
            }
        }
        // Here rankItems is the field again, since the local of the same name is out of scope.
        rankItems.addAll(items)
    }

    /**
     * Null data does nothing at all, not even updating clearOnUpdate. A for-you index above -1
     * first strips the may-like sections (types 41 and 44) so fresh ones can be appended; the
     * other sections survive an append but are dropped anyway when isClear is also set.
     */
    fun updateData(data: List<SectionInfo?>?, isClear: Boolean, isForYouTabIndex: Int, subSizerType: Int) {
        if (data == null) return
        clearOnUpdate = isClear
        this.subSizerType = subSizerType
        if (isForYouTabIndex > -1) {
            // Removal goes through the iterator because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            val iterator = sections.iterator()
            while (iterator.hasNext()) {
                val sectionInfo = iterator.next()
                // 41 猜你喜欢，44 猜你喜欢短剧
                if (sectionInfo.viewType == 41 || sectionInfo.viewType == 44) {
                    iterator.remove()
                }
            }
        } else if (isClear) {
            // A full reset also forgets where the may-like rows start and which may-like tab was
            // picked, so the next type 41 bind records a new start.
            sections.clear()
            rankItems.clear()
            mayLikeStartPos = -1
            mayLikeTabIndex = 0
        }

        if (isClear) {
            // Cleared again so that the for-you path, which only removed may-like sections, also
            // ends up holding just the new data.
            sections.clear()
            sections.addAll(data.filterNotNull())
            refreshMayLikeSection()
            //排行榜需要合并成一个集合
            if (!ListUtils.isEmpty(sections) && sections[0].viewType == 42) {
                collectRankItems(data.filterNotNull())
            }
            notifyDataSetChanged()

        } else {
            // Taken before adding; in ranking mode this is the rank item count, since itemCount
            // follows the mode.
            val oldSize = itemCount
            sections.addAll(data.filterNotNull())
            refreshMayLikeSection()

            //排行榜需要合并成一个集合
            if (!ListUtils.isEmpty(sections) && sections[0].viewType == 42) {
                // Only the newly added data is flattened here, and its rank items are appended
                // after the existing ones.
                collectRankItems(data.filterNotNull())
            }

            // The removals above shifted positions, so a range insert would misreport them and a
            // full refresh is used instead.
            if (isForYouTabIndex > -1) {
                notifyDataSetChanged()
            } else {
                // Example: with 5 rows before, adding 3 sections plus a 410 tab bar inserted by
                // refreshMayLikeSection gives an itemCount of 9, so 4 rows are reported inserted
                // at position 5.
                notifyItemRangeInserted(oldSize, itemCount - oldSize)
            }
        }
    }

    /**
     * 精选推荐书籍
     */
    fun getRankItem(pos: Int): RankItemsInfo? {
        if (!ListUtils.isEmpty(rankItems)) {
            // Returns the item before pos, not the one at it: pos 3 gives rankItems[2] and pos 0
            // gives null; it serves as the previous neighbour in type 42 binds.
            val idx = pos - 1
            if (idx < 0) return null
            return rankItems[idx]
        }
        return null
    }

    fun getSection(pos: Int): SectionInfo? {
        if (!ListUtils.isEmpty(sections)) {
            // Same rule over sections: pos 0 yields null, and any other pos yields sections[pos -
            // 1].
            val idx = pos - 1
            if (idx < 0) return null
            return sections[idx]
        }
        return null
    }

    override fun getItemCount(): Int {
        // Zero when there are no sections; in ranking mode the count is the number of rank items,
        // so one type 42 section holding 9 kept rank items shows 9 rows.
        return if (ListUtils.isEmpty(sections)) 0 else if (sections[0].viewType == 42) rankItems.size else sections.size
    }

    override fun getItemViewType(position: Int): Int {
        // In ranking mode every position reports 42, so positions beyond sections.size never index
        // into sections.
        return if (!ListUtils.isEmpty(sections) && sections[0].viewType == 42) sections[0].viewType else sections[position].viewType
    }

    fun getSubSizerType(): Int {
        return subSizerType
    }

    fun getNextRankItem(pos: Int): RankItemsInfo? {
        if (!ListUtils.isEmpty(rankItems)) {
            // Returns the item after pos, or null when pos is the last index; with 3 items, pos 2
            // gives null.
            if ((pos + 1) >= rankItems.size) return null
            return rankItems[(pos + 1)]
        }
        return null
    }

    fun getNextSection(pos: Int): SectionInfo? {
        if (!ListUtils.isEmpty(sections)) {
            // Same next-neighbour rule over sections, returning null at the last section.
            if ((pos + 1) >= sections.size) return null
            return sections[(pos + 1)]
        }
        return null
    }

    // 410 为猜你喜欢标签栏，41 为猜你喜欢列表
    fun refreshMayLikeSection() {
        // Finds the first tab bar (410) and the first may-like list (41). With a list but no tab
        // bar, a tab bar section copying the list's items, isShowTitle and name is inserted before
        // it, so [40, 41, 41] becomes [40, 410, 41, 41]. Once a tab bar exists, later calls only
        // set its style.
        var maylikeIndex = -1
        for (i in sections.indices) {
            if (sections[i].viewType == 410) {
                maylikeIndex = i
                break
            }
        }
        var maylikeDramaTabIndex = -1
        for (i in sections.indices) {
            if (sections[i].viewType == 41) {
                maylikeDramaTabIndex = i
                break
            }
        }
        if (maylikeIndex == -1) {
            if (maylikeDramaTabIndex >= 0) {
                val sectionInfo = SectionInfo()
                sectionInfo.viewType = 410
                // The new section shares the same items list object rather than holding a copy.
                sectionInfo.items = sections[maylikeDramaTabIndex].items
                sectionInfo.isShowTitle = sections[maylikeDramaTabIndex].isShowTitle
                sectionInfo.name = sections[maylikeDramaTabIndex].name
                sections.add(maylikeDramaTabIndex, sectionInfo)
            }
        } else {
            //没有猜你喜欢列表时标记标签栏样式
            if (maylikeDramaTabIndex == -1) {
                sections[maylikeIndex].style = "NoMayLike"
            } else {
                sections[maylikeIndex].style = ""
            }
        }
    }

    fun setSubSizerType(subSizerType: Int) {
        this.subSizerType = subSizerType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Except when subSizerType is 2, every bound row gets StaggeredGridLayoutManager params;
        // with 2, the view keeps whatever params it already has.
        if (subSizerType != 2) {
            // Existing staggered params are reused and edited in place; otherwise new params with
            // match-parent width and wrap-content height are created.
            val params: StaggeredGridLayoutManager.LayoutParams = if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            } else {
                StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            params.bottomMargin = 0
            val viewType = getItemViewType(position)
            // Every row spans all columns except type 55 rows and header rows, so type 55 items
            // sit side by side in the grid.
            params.isFullSpan = (viewType != 55 && viewType != HeaderAdapter.ITEM_VIEW_TYPE)

            // Assigning back is what makes newly created params take effect on the view.
            holder.itemView.layoutParams = params
        }

        when (getItemViewType(position)) {
            410 -> (holder as ShortViewHolder).bindMayLikeTab(
                sections[position],
                clearOnUpdate,
                mayLikeTabIndex,
                object : IMayLikeTab {
                    override fun updateTab(index: Int, info: ShortMayLikeTabInfo) {
                        // Stored before forwarding so that later 410 and 41 binds use the new tab;
                        // mayLikeTab is read when the callback fires, so a replaced listener is
                        // the one that receives it.
                        mayLikeTabIndex = index
                        mayLikeTab.updateTab(index, info)
                    }
                },
            )

            39 -> (holder as ShortViewHolder).bindRankList(
                sections[position],
                channelId,
                channelName,
                channelPos,
                position,
                moduleType,
                rankTabIndex,
                object : IRankTabChanged {
                    override fun onRankTabChanged(tabPos: Int) {
                        // Only remembered here; the next bind passes it back so the rank list
                        // reopens on this tab.
                        rankTabIndex = tabPos
                    }
                }
            )

            40 -> (holder as ShortViewHolder).bindEditorRecommend(
                sections[position],
                channelId,
                channelName,
                channelPos,
                position,
                moduleType,
                clearOnUpdate
            )

            41 -> {
                // The first type 41 row bound sets the start, and later rows get their offset from
                // it: with a start of 6, position 8 is passed as index 2 and only position 6 is
                // flagged as first.
                if (mayLikeStartPos == -1) mayLikeStartPos = position
                (holder as ShortViewHolder).bindMayLike(
                    sections[position],
                    channelId ?: "",
                    channelName ?: "",
                    channelPos ?: "",
                    position - mayLikeStartPos,
                    mayLikeStartPos == position,
                    mayLikeTabIndex
                )
            }

            42 -> (holder as ShortViewHolder).bindSelectEditorRecommend(
                getRankItem(position), rankItems[position], getNextRankItem(position),
                channelId,
                channelName,
                channelPos,
                position
            )

            43 -> (holder as ShortViewHolder).bindDailyNew(
                getSection(position),
                sections[position], getNextSection(position),
                channelId,
                channelName,
                channelPos,
                position,
                subSizerType
            )

            // Null channel values reach this bind and the other non-null binds as empty strings.
            44 -> (holder as ShortViewHolder).bindMayLikeDrama(sections[position], channelId?:"", channelName?:"", channelPos?:"", position, dramaTabClick)

            45 -> (holder as ShortViewHolder).bindNewArrivalDrama(getSection(position), sections[position],
                getNextSection(position), channelId,
                channelName,
                channelPos,
                position, subSizerType, dramaTabClick)

            46 -> (holder as ShortViewHolder).bindDramas(sections[position], channelId?:"", channelName?:"", channelPos?:"", position, subSizerType)

            // Type 47 binds exactly as type 46 does.
            47 -> (holder as ShortViewHolder).bindDramas(sections[position], channelId?:"", channelName?:"", channelPos?:"", position, subSizerType)

            48 -> (holder as ShortViewHolder).bindDailyNewVideo(getSection(position), sections[position],
                getNextSection(position), channelId,
                channelName,
                channelPos,
                position, subSizerType)

            // Type 49 binds exactly as type 48 does.
            49 -> (holder as ShortViewHolder).bindDailyNewVideo(getSection(position), sections[position],
                getNextSection(position), channelId,
                channelName,
                channelPos,
                position, subSizerType)

            54 -> (holder as ShortViewHolder).bindDramasFeedGrid(sections[position],
                channelId?:"",
                channelName?:"",
                channelPos?:"",
                position,
                subSizerType
            )

            // Type 55 is the only non-header row type laid out one column wide, as set by the span
            // rule above.
            55 -> (holder as ShortViewHolder).bindDramasFeedFall(sections[position],
                channelId?:"",
                channelName?:"",
                channelPos?:"",
                position,
                subSizerType
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each known type wraps a new component built with the activity, and types 46/47 and 48/49
        // share component classes. Any other type gets an EmptyViewHolder over a bare View;
        // onBindViewHolder has no branch for such types, so those rows stay blank.
        return when (viewType) {
            410 -> {
                ShortViewHolder(ShortMayLikeTabLayoutComponent(activity))
            }

            39 -> {
                ShortViewHolder(ShortRankListComponent(activity, fragment))
            }

            40 -> {
                ShortViewHolder(ShortEditorRecommendComponent(activity))
            }

            41 -> {
                ShortViewHolder(ShortMayLikeComponent(activity))
            }

            //精选推荐
            42 -> {
                ShortViewHolder(ShortStoreSelectEditorRecommend(activity))
            }

            43 -> {
                ShortViewHolder(ShortStoreDailyNewComponent(activity))
            }

            44 -> {
                ShortViewHolder(ShortMayLikeDramaComponent(activity))
            }

            45 -> {
                ShortViewHolder(ShortNewArrivalDramaComponent(activity))
            }

            46 -> {
                ShortViewHolder(ShortStoreDramasComponent(activity))
            }

            47 -> {
                ShortViewHolder(ShortStoreDramasComponent(activity))
            }

            48 -> {
                ShortViewHolder(ShortStoreDailyNewVideoComponent(activity))
            }

            49 -> {
                ShortViewHolder(ShortStoreDailyNewVideoComponent(activity))
            }

            54 -> {
                ShortViewHolder(ShortStoreDramasFeedGridComponent(activity))
            }

            55 -> {
                ShortViewHolder(ShortStoreDramasFeedFallComponent(activity))
            }

            else -> EmptyViewHolder(View(activity))
        }
    }
}
