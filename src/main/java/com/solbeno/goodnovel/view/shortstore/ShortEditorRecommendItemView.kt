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
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.utils.TimeUtils

class ShortEditorRecommendItemView : ConstraintLayout {
    var mBinding: ViewItemShortEditorRecommendBinding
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
        // Fixed card size; the width matches the dp_255 that the component subtracts when it
        // computes the trailing spacing.
        this.layoutParams = ViewGroup.MarginLayoutParams(
            resources.getDimension(R.dimen.dp_255).toInt(),
            resources.getDimension(R.dimen.dp_211).toInt()
        )
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the inflated layout its child, so the cast to the generated
        // binding type must match view_item_short_editor_recommend.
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
        // In right-to-left layouts the "next" arrow is mirrored so that it points in the reading
        // direction.
        if (resources.configuration.layoutDirection == LayoutDirection.RTL) {
            mBinding.itemNext.rotationY = 180f
        }
    }

    /**
     * app 埋点事件
     *
     * @param eventCode：事件code
     */
    fun trackItemEvent(eventCode:String, infoDTO: RankItemsInfo) {
        // Nothing is logged without store info; the non-null assertions below rely on this check.
        if (storeItemInfo == null) {
            return
        }
        // Numbers are sent as strings, for example a pageIndex of 0 becomes "0". infoDTO.bookId
        // fills two slots.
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

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
