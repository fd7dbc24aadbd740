/*
 * Shows one short drama, with cover and name, in a four-by-two store grid and logs its exposure
 * and clicks. A tap opens the drama in the video player. bindData picks the item by index from a
 * list and stores it along with its index and module position. trackItemClick reads those stored
 * values, so a tap is ignored until a bind has succeeded.
 */
package com.solbeno.goodnovel.view.bookstore

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewItemShort4x2Binding
import com.solbeno.goodnovel.model.StoreItemInfo
import android.app.Activity
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.utils.TimeUtils

class Short4X2ItemView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // With attachToRoot true, the layout becomes this view's child; the binding is kept for
        // bindData.
        val binding: ViewItemShort4x2Binding = DataBindingUtil.inflate<ViewItemShort4x2Binding>(
            LayoutInflater.from(getContext()),
            R.layout.view_item_short_4x2, this, true
        )
        this.binding = binding
        setOnClickListener { onItemClick() }
    }

    fun trackItemClick(action: String?) {
        // Logs only while an item is bound. The module context slots are sent as null and the
        // position slot as "0". The item index and moduleIndex are sent as text.
        storeItemInfo?.let {
            GnLog.getInstance().logExposure(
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
                TimeUtils.getFormatDate(),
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
    /**
     * Index of the bound item within the list passed to bindData.
     */
    var position: Int = 0
    var moduleIndex: Int = 0


    /**
     * Opens the drama in the short-drama player, then reports the click ("2").
     */
    private fun onItemClick() {
        val item = storeItemInfo ?: return
        // A context that is not an Activity, such as a wrapper, ends the tap without opening or
        // logging anything.
        val activity = context as? Activity ?: return
        JumpPageUtils.launchVideoPlayerActivity(activity, item.bookId, "", false, "ssc")
        trackItemClick("2")
    }

    /**
     * Shows the drama at pos (cover, name); columnPos is the module's place on the page. Reports
     * the exposure ("1").
     */
    fun bindData(
        mList: List<StoreItemInfo>?, channelId: String?, channelName: String?, channelPos: String?, pos: Int,
        columnId: String?, columnName: String?, columnPos: Int, layerId: String?, moduleType: String?
    ) {
        // A null list or an index outside the list returns early and leaves the previous item and
        // tracking values in place. Example: pos 4 in a four-item list gives null.
        val item = mList?.getOrNull(pos) ?: return
        storeItemInfo = item
        position = pos
        moduleIndex = columnPos
        ImageLoaderUtils.with(context).displayBookCover(item.cover, binding.bookCover)
        TextViewUtils.setText(binding.bookName, item.bookName)
        // Runs after storeItemInfo is set, because trackItemClick skips logging without it.
        trackItemClick("1")
    }
}
