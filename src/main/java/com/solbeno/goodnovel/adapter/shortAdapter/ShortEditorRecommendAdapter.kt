/*
 * Shows editor-recommended store items in a RecyclerView, one ShortEditorRecommendItemView per
 * item. setChannelParams stores channel, column, layer and module values, and updateItems fills
 * the item list. On bind, each row's holder receives the whole list plus its position and passes
 * the item at that position, together with the stored values, to the view. setChannelParams does
 * not notify, so rows that are already bound keep the old values until they are bound again.
 */
package com.solbeno.goodnovel.adapter.shortAdapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solbeno.goodnovel.model.StoreItemInfo
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.view.shortstore.ShortEditorRecommendItemView

class ShortEditorRecommendAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var columnPos: Int = 0
    private var columnId: String? = null
    private var columnName: String? = null
    private var layerId: String? = null
    private var channelId: String? = null
    private var channelName: String? = null
    private var channelPos: String? = null
    private var  moduleType: String = ""
    private val items =
        mutableListOf<StoreItemInfo>()

    /**
     * When isClear is set the items are replaced, otherwise data is appended; either way the whole
     * list is redrawn.
     */
    fun updateItems(data: List<StoreItemInfo>, isClear: Boolean) {
        if (isClear) items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setChannelParams(
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        columnPos: Int,
        columnId: String?,
        columnName: String?,
        layerId: String?,
        moduleType: String?
    ) {
        this.channelId = channelId
        this.channelName = channelName
        this.channelPos = channelPos
        this.columnPos = columnPos
        this.columnId = columnId
        this.columnName = columnName
        this.layerId = layerId
        // A null module type is stored as an empty string.
        this.moduleType = moduleType?:""
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecordViewHolder).bind(
            items,
            channelId,
            channelName,
            channelPos,
            columnId,
            columnName,
            columnPos,
            moduleType,
            position,
            layerId
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row uses the same view class, whatever the view type.
        return RecordViewHolder(ShortEditorRecommendItemView(context))
    }

    class RecordViewHolder(itemView: ShortEditorRecommendItemView) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            mList: List<StoreItemInfo>?,
            channelId:String?,
            channelName:String?,
            channelPos:String?,
            columnId:String?,
            columnName:String?,
            columnPos:Int,
            moduleType: String?,
            itemPos: Int,
            layerId:String?
        ) {
            // Binds nothing for an empty list or an out-of-range position, which leaves the view
            // showing its previous content.
            if (ListUtils.isNotEmpty(mList)) {
                if (itemPos < mList!!.size) {
                    (itemView as ShortEditorRecommendItemView).bindData(
                        mList[itemPos],
                        channelId,
                        channelName,
                        channelPos,
                        columnId,
                        columnName,
                        columnPos,
                        layerId,
                        itemPos,
                        moduleType
                    )
                }
            }
        }
    }
}
