/*
 * Shows one editor-recommendation card at a fixed size and logs exposure events for the dramas on
 * it. The constructor inflates the layout into this view, sets fonts and mirrors the next arrow
 * for right-to-left layouts. bindData must run first. It stores the item and the channel and
 * column context in fields, fills the card, and then calls trackItemEvent. trackItemEvent reads
 * those fields and does nothing while storeItemInfo is still null. Every bindData call logs again
 * for each drama it shows.
 */
package com.solbeno.goodnovel.view.shortstore

import android.content.Context
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewItemShortEditorRecommendBinding
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.model.StoreItemInfo

import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.utils.TimeUtils

class ShortEditorRecommendItemView : ConstraintLayout {
    /**
     * Holds the inflated card layout. It is assigned once in the constructor, and bindData fills
     * its views.
     */
    var mBinding: ViewItemShortEditorRecommendBinding
    /**
     * This field and the ones below hold the tracking context. bindData copies them from its
     * arguments, and trackItemEvent sends them with every exposure.
     */
    var sourceId: String? = null
    var storeItemInfo: StoreItemInfo? = null
    var pageCode: String? = null
    var pageTitle: String? = null
    var pageSource: String? = null
    var pageTag: String? = null
    var pageRef: String? = null
    var pageIndex = 0
    var itemPosition: Int = 0
    constructor(mContext: Context) : super(mContext) {
        // Sets a fixed width and height from dimension resources. The component's spacing
        // calculation assumes the same dp_255 card width.
        this.layoutParams = ViewGroup.MarginLayoutParams(
            resources.getDimension(R.dimen.dp_255).toInt(),
            resources.getDimension(R.dimen.dp_211).toInt()
        )
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToParent set to true, so the layout's views become children of this
        // view and the binding refers to them.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.view_item_short_editor_recommend,
            this,
            true
        ) as ViewItemShortEditorRecommendBinding
        TextViewUtils.setPopBoldStyle(mBinding.itemName)
        TextViewUtils.setPopRegularStyle(mBinding.itemIntro)
        TextViewUtils.setPopMediumStyle(mBinding.bookFirstName)
        TextViewUtils.setPopRegularStyle(mBinding.bookFirstIntro)
        TextViewUtils.setPopMediumStyle(mBinding.bookSecondName)
        TextViewUtils.setPopRegularStyle(mBinding.bookSecondIntro)
        if (resources.configuration.layoutDirection == LayoutDirection.RTL) {
            // Flips the next indicator horizontally so it points the other way under right-to-left
            // text.
            mBinding.itemNext.rotationY = 180f
        }
    }

    /**
     * app 埋点事件
     *
     * @param eventCode：事件code
     */
    fun trackItemEvent(eventCode:String, infoDTO: RankItemsInfo) {
        // Without an item, the module, session and experiment fields cannot be read, so no event
        // is logged. The non-null assertions below depend on this check.
        if (storeItemInfo == null) {
            return
        }
        // Integers are sent as strings through "" + value, so a pageIndex of 3 becomes "3". The
        // book id goes into two separate slots of the call.
        GnLog.getInstance().logExposure(
            "ssc",
            eventCode,
            pageCode,
            pageTitle,
            pageSource,
            pageTag,
            pageRef,
            "" + pageIndex,
            infoDTO.bookId,
            infoDTO.bookName,
            "" + itemPosition,
            "READER",
            "",
            TimeUtils.getFormatDate(),
            sourceId,
            infoDTO.bookId,
            storeItemInfo!!.moduleId,
            storeItemInfo!!.recommendSource,
            storeItemInfo!!.sessionId,
            storeItemInfo!!.experimentId,
            "",
            storeItemInfo!!.ext
        )
    }

    /**
     * Shows one editor list: its name and introduction and its first two dramas (cover, name,
     * introduction; a missing one is hidden). Keeps the tracking context and reports an exposure
     * ("1") for each drama shown.
     */
    fun bindData(
        item: StoreItemInfo, channelId: String?, channelName: String?, channelPos: String?, columnId: String?,
        columnName: String?, columnPos: Int, layerId: String?, itemPos: Int, moduleType: String?
    ) {
        storeItemInfo = item
        pageCode = channelId
        pageTitle = channelName
        pageSource = channelPos
        pageTag = columnId
        pageRef = columnName
        pageIndex = columnPos
        sourceId = layerId
        itemPosition = itemPos
        TextViewUtils.setText(mBinding.itemName, item.name)
        TextViewUtils.setText(mBinding.itemIntro, item.introduction)
        // getOrNull means a null list, or one with fewer than two entries, hides the missing rows
        // instead of failing. For example, one entry shows the first row, hides the second and
        // logs one exposure. Entries after the second are never shown.
        val books = item.rankItems
        val first = books?.getOrNull(0)
        val second = books?.getOrNull(1)
        // Visibility is set on every call, so a reused card hides rows left over from an earlier
        // bind.
        mBinding.bookFirst.visibility = if (first != null) VISIBLE else GONE
        mBinding.bookSecond.visibility = if (second != null) VISIBLE else GONE
        if (first != null) {
            ImageLoaderUtils.with(context).displayBookCover(first.cover, mBinding.bookFirstCover)
            TextViewUtils.setText(mBinding.bookFirstName, first.bookName)
            TextViewUtils.setText(mBinding.bookFirstIntro, first.introduction)
            trackItemEvent("1", first)
        }
        if (second != null) {
            ImageLoaderUtils.with(context).displayBookCover(second.cover, mBinding.bookSecondCover)
            TextViewUtils.setText(mBinding.bookSecondName, second.bookName)
            TextViewUtils.setText(mBinding.bookSecondIntro, second.introduction)
            trackItemEvent("1", second)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
