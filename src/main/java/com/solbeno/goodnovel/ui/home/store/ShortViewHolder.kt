/*
 * Holds one short-store list row whose item view is itself one of twelve component view types, and
 * forwards bind calls to that component. The init block checks the view's type in a fixed order
 * and stores it in the single matching nullable field, leaving the others null. Each bind method
 * passes its arguments unchanged to one field's bindData through a safe call. So a bind method
 * that does not match the row's component silently does nothing and raises no error. Callers must
 * therefore pick the bind method that fits the view they created for this holder.
 */
package com.solbeno.goodnovel.ui.home.store

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.model.SectionInfo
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
import com.solbeno.goodnovel.view.shortstore.component.ShortEditorRecommendComponent

class ShortViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Init sets at most one of these twelve fields; a view matching none of the types leaves all
     * of them null, and every bind call then does nothing.
     */
    var rankListComponent: ShortRankListComponent? = null
    var editorRecommendComponent: ShortEditorRecommendComponent? = null
    var mayLikeComponent: ShortMayLikeComponent? = null
    var mayLikeTabLayoutComponent: ShortMayLikeTabLayoutComponent? = null
    var selectEditorRecommend: ShortStoreSelectEditorRecommend? = null
    var dailyNewComponent: ShortStoreDailyNewComponent? = null
    var mayLikeDramaComponent:ShortMayLikeDramaComponent?=null
    var newArrivalDramaComponent:ShortNewArrivalDramaComponent?=null
    var dramasComponent: ShortStoreDramasComponent? = null
    var dailyNewVideoComponent:ShortStoreDailyNewVideoComponent?=null
    var dramasFeedGridComponent:ShortStoreDramasFeedGridComponent?=null
    var dramasFeedFallComponent:ShortStoreDramasFeedFallComponent?=null

    /**
     * Branches are checked in order and stop at the first match, so a view that is an instance of
     * several listed types is stored only in the earliest matching field.
     */
    init {
        if (itemView is ShortRankListComponent) {
            rankListComponent = itemView
        } else if (itemView is ShortEditorRecommendComponent) {
            editorRecommendComponent = itemView
        } else if (itemView is ShortMayLikeComponent) {
            mayLikeComponent = itemView
        } else if (itemView is ShortMayLikeTabLayoutComponent) {
            mayLikeTabLayoutComponent = itemView
        } else if (itemView is ShortStoreSelectEditorRecommend) {
            selectEditorRecommend = itemView
        } else if (itemView is ShortStoreDailyNewComponent){
            dailyNewComponent = itemView
        } else if (itemView is ShortMayLikeDramaComponent) {
            mayLikeDramaComponent =itemView
        } else if (itemView is ShortNewArrivalDramaComponent){
            newArrivalDramaComponent = itemView
        }  else if (itemView is ShortStoreDramasComponent) {
            dramasComponent = itemView
        }else if (itemView is ShortStoreDailyNewVideoComponent) {
            dailyNewVideoComponent = itemView
        } else if (itemView is ShortStoreDramasFeedGridComponent){
            dramasFeedGridComponent = itemView
        } else if (itemView is ShortStoreDramasFeedFallComponent){
            dramasFeedFallComponent = itemView
        }
    }

    //new
    fun bindNewArrivalDrama(
        lastRankItemsInfo: SectionInfo?,
        rankItemsInfo: SectionInfo?,
        nextRankItemsInfo: SectionInfo?,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        pos: Int,
        subSizerType: Int,
        iToDrama: ShortMayLikeDramaComponent.IToDramaTabClick?
    ) {
        // Passes the previous, current and next SectionInfo, the channel data, the row position
        // and subSizerType unchanged, plus an optional tab-click callback. It has an effect only
        // when the view is a ShortNewArrivalDramaComponent.
        newArrivalDramaComponent?.bindData(
            lastRankItemsInfo, rankItemsInfo, nextRankItemsInfo, channelId, channelName,channelPos, pos, subSizerType, iToDrama
        )
    }

    //editor recommend
    fun bindEditorRecommend(
        item: SectionInfo?,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnPos: Int,
        moduleType: String?,
        isRefresh: Boolean
    ) {
        // moduleType and isRefresh are passed through as given; this only acts when init stored a
        // ShortEditorRecommendComponent.
        editorRecommendComponent?.bindData(
            item, channelId, channelName,channelPos, columnPos, moduleType, isRefresh
        )
    }

    //may like
    fun bindMayLike(
        item: SectionInfo?,
        channelId: String,
        channelName: String,
        channelPos: String,
        contentPos: Int,
        isFistMayLike: Boolean,
        tabPos: Int
    ) {
        // Unlike most binds here, the channel strings are non-null, so Kotlin rejects null
        // arguments at the call site.
        mayLikeComponent?.bindData(
            item, channelId, channelName, channelPos, contentPos, isFistMayLike, tabPos)
    }

    //may like tab
    fun bindMayLikeTab(
        item: SectionInfo?,
        isClear: Boolean,
        forYouTabPos: Int,
        iMayLikeTab: IMayLikeTab
    ) {
        // Takes no channel data, and the IMayLikeTab callback is required, not optional.
        mayLikeTabLayoutComponent?.bindData(
            item, isClear, forYouTabPos, iMayLikeTab
        )
    }

    //may like drama
    fun bindMayLikeDrama(
        item: SectionInfo?,
        channelId: String,
        channelName: String,
        channelPos: String,
        columnPos: Int,
        iToDrama: ShortMayLikeDramaComponent.IToDramaTabClick?
    ) {
        // Channel strings must be non-null, while the iToDrama callback may be null and is
        // forwarded as is.
        mayLikeDramaComponent?.bindData(
            item,channelId,channelName,channelPos,columnPos,iToDrama)
    }


    //rank list
    fun bindRankList(
        item: SectionInfo?,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        pos: Int,
        moduleType: String?,
        rankTabPos: Int,
        iRankTabChanged: IRankTabChanged
    ) {
        // The iRankTabChanged callback is non-null here, unlike the nullable drama tab callbacks,
        // and rankTabPos is passed as given.
        rankListComponent?.bindData(
            item, channelId, channelName,channelPos, pos, moduleType, rankTabPos, iRankTabChanged
        )
    }

    //Select Editor Recommend
    fun bindSelectEditorRecommend(
        lastRankItemsInfo: RankItemsInfo?,
        rankItemsInfo: RankItemsInfo?,
        nextRankItemsInfo: RankItemsInfo?,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        pos: Int
    ) {
        // The only bind here that takes RankItemsInfo rather than SectionInfo for its previous,
        // current and next entries.
        selectEditorRecommend?.bindData(
            lastRankItemsInfo, rankItemsInfo, nextRankItemsInfo, channelId, channelName,channelPos, pos
        )
    }

    //daily new
    fun bindDailyNew(
        lastRankItemsInfo: SectionInfo?,
        rankItemsInfo: SectionInfo?,
        nextRankItemsInfo: SectionInfo?,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        pos: Int,
        subSizerType: Int
    ) {
        // Has the same argument list as bindDailyNewVideo below but reaches only
        // ShortStoreDailyNewComponent, so the two methods are not interchangeable.
        dailyNewComponent?.bindData(lastRankItemsInfo, rankItemsInfo, nextRankItemsInfo, channelId, channelName,channelPos, pos, subSizerType)
    }

    //daily new video
    fun bindDailyNewVideo(
        lastRankItemsInfo: SectionInfo?,
        rankItemsInfo: SectionInfo?,
        nextRankItemsInfo: SectionInfo?,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        pos: Int,
        subSizerType: Int
    ) {
        // Does nothing unless the item view is a ShortStoreDailyNewVideoComponent.
        dailyNewVideoComponent?.bindData(lastRankItemsInfo, rankItemsInfo, nextRankItemsInfo, channelId, channelName,channelPos, pos, subSizerType)
    }

    //dramas
    fun bindDramas(
        item: SectionInfo?,
        channelId: String,
        channelName: String,
        channelPos: String,
        contentPos: Int,
        subSizerType: Int
    ) {
        // Requires non-null channel strings and forwards contentPos and subSizerType unchanged.
        dramasComponent?.bindData(item, channelId, channelName, channelPos, contentPos, subSizerType)
    }

    //dramaFlow
    fun bindDramasFeedGrid(itemsInfo: SectionInfo?, channelId: String?, channelName: String?,
                           channelPos: String?, pos: Int, subSizerType: Int){
        // Accepts nullable channel strings, while bindDramasFeedFall requires non-null ones, even
        // though both forward the same six values.
        dramasFeedGridComponent?.bindData(itemsInfo,channelId,channelName,channelPos,pos,subSizerType)
    }

    fun bindDramasFeedFall(item: SectionInfo?, channelId: String, channelName: String,
                           channelPos: String, contentPos: Int, subSizerType: Int){
        // Does nothing unless init stored a ShortStoreDramasFeedFallComponent.
        dramasFeedFallComponent?.bindData(item,channelId,channelName,channelPos,contentPos,subSizerType)
    }
}
