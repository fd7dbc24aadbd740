/*
 * Binds contest books to rounded-cover rows and records an exposure log entry each time a row is
 * bound. setExposureParam stores the column context and the book-list type in mutable fields.
 * logExposure reads those fields on every later bind, so they should be set before the list is
 * filled.
 */
package com.solbeno.goodnovel.adapter.home

import android.content.Context
import android.widget.ImageView

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.adapter.BaseBindingAdapter
import com.solbeno.goodnovel.databinding.ViewItemContestBookBinding
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.ContestActivityItemBean
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.TimeUtils

class ContestBookAdapter(context: Context?) : BaseBindingAdapter<ContestActivityItemBean, ViewItemContestBookBinding>(context) {
    /**
     * The list kind: 0 marks an entry list and any other value an award list, mapped to bookType
     * in logExposure.
     */
    var mType = 0
    var column_id = ""
    var column_name = ""
    var column_pos = ""

    override fun onBindItem(binding: ViewItemContestBookBinding, item: ContestActivityItemBean, position: Int) {
        binding.model = item
        ImageLoaderUtils.with(mContext).displayImageWithCorners(item.cover,
            binding.bookViewCover as ImageView, DimensionPixelUtil.dip2px(mContext, 8), R.drawable.default_cover)
        // Runs on every bind, so a row that scrolls back into view is logged again with action
        // "1".
        logExposure("1", item, position)
    }

    /**
     * Overwrites the column fields shared by all later binds; rows bound earlier keep the values
     * they were logged with.
     */
    fun setExposureParam(type: Int, column_id: String, column_name: String, column_pos: String) {
        mType = type
        this.column_id = column_id
        this.column_name = column_name
        this.column_pos = column_pos
    }

    private fun logExposure(actionType: String, item: ContestActivityItemBean, index: Int) {
        // mType 0 gives bookType "2" and any other value gives "1". A missing promotionInfo or
        // promotionType is logged as "0".
        val bookType = if (mType == 0) "2" else "1"
        val type = item.promotionInfo?.promotionType ?: 0
        GnLog.getInstance().logExposure(
            "zwhd",
            actionType,
            "contest",
            "contest",
            "0",
            column_id,
            column_name,
            column_pos,
            item.bookId,
            item.bookName,
            index.toString(),
            "BOOK",
            bookType,
            TimeUtils.getFormatDate(),
            null,
            null,
            null,
            null,
            null,
            null,
            "$type",
            null
        )
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.view_item_contest_book
    }

}
