/*
 * Every row is a Short4X2ItemView that receives the whole storeItems list along with its own
 * position, so the view picks its item itself. The channel, column, layer and moduleType values
 * are public vars that the caller sets. They are read again at each bind, so a change reaches only
 * rows bound after it.
 */
package com.solbeno.goodnovel.adapter.shortAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.StoreItemInfo
import com.solbeno.goodnovel.view.bookstore.Short4X2ItemView

class StoreShort4X2Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passes the list and context straight through and leaves nulls as they are. moduleType
     * arrives as the sixth argument but is handed to bindData last.
     */
    class RecordViewHolder(itemView: Short4X2ItemView) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(
            mList: List<StoreItemInfo>?,
            channelId: String?,
            channelName: String?,
            channelPos: String?,
            pos: Int,
            moduleType: String?,
            columnId: String?,
            columnName: String?,
            columnPos: Int,
            layerId: String?,
        ) {
            val itemView = itemView as Short4X2ItemView
            itemView.bindData(
                mList,
                channelId,
                channelName,
                channelPos,
                pos,
                columnId,
                columnName,
                columnPos,
                layerId,
                moduleType
            )
        }
    }
    /**
     * A single list instance that callers fill in place, and getItemCount follows its size.
     */
    val storeItems: MutableList<StoreItemInfo> = ArrayList()
    var columnPos = 0
    var columnId: String? = null
    var columnName: String? = null
    var layerId: String? = null
    var channelId: String? = null
    var channelName: String? = null
    var channelPos: String? = null
    /**
     * Starts as an empty string rather than null, unlike the other context fields.
     */
    var moduleType = ""

    override fun getItemCount(): Int {
        return storeItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return RecordViewHolder(Short4X2ItemView(context))
    }

    /**
     * The cast relies on onCreateViewHolder, which only ever creates RecordViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecordViewHolder).bindItem(
            storeItems,
            channelId,
            channelName,
            channelPos,
            position,
            moduleType,
            columnId,
            columnName,
            columnPos,
            layerId,
        )
    }
}
