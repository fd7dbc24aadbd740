package com.solbeno.goodnovel.view.bookstore

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewItemShort4x2Binding
import com.solbeno.goodnovel.model.StoreItemInfo
import kv.ViewUtils
import pw.ItemClickListener
import ws.EventTracker

/**
 * Only a Context constructor exists, so this view is built in code. XML inflation needs a
 * (Context, AttributeSet) constructor.
 */
class Short4X2ItemView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        val binding: ViewItemShort4x2Binding = DataBindingUtil.inflate<ViewItemShort4x2Binding>(
            LayoutInflater.from(getContext()),
            R.layout.view_item_short_4x2, this, true
        )
        this.binding = binding
        setOnClickListener(ItemClickListener(this, 14))
    }

    fun trackItemClick(action: String?) {
        // Nothing is logged while storeItemInfo is null. position and moduleIndex go out as
        // decimal strings, e.g. "3".
        storeItemInfo?.let {
            EventTracker.getInstance().logItemAction(
                "ssc",
                action,
                null,
                null,
                null,
                null,
                null,
                "0",
                storeItemInfo?.bookId,
                storeItemInfo?.bookName,
                "$position",
                storeItemInfo?.actionType,
                "",
                ViewUtils.getTimeStamp(),
                null,
                storeItemInfo?.bookId,
                storeItemInfo?.moduleId,
                storeItemInfo?.recommendSource,
                storeItemInfo?.sessionId,
                storeItemInfo?.experimentId,
                "$moduleIndex",
                storeItemInfo?.ext
            )
        }
    }

    val binding: ViewItemShort4x2Binding
    var storeItemInfo: StoreItemInfo? = null
    var position: Int = 0
    var moduleIndex: Int = 0

}
