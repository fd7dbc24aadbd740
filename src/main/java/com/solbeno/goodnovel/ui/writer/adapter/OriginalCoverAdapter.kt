/*
 * Shows a list of book covers, marks the one at selectedPosition as selected and reports taps on
 * records that have a cover. setRecords replaces the list and redraws every row. It resets the
 * selection to the first cover only when isClear is true, so passing false keeps the current
 * selection. A tap stores the tapped position but does not redraw, so the caller must refresh the
 * rows to move the highlight.
 */
package com.solbeno.goodnovel.ui.writer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.Record
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.view.OriginalCoverView

open class OriginalCoverAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var records: MutableList<Record>? = null
    private var selectedPosition = 0
    private var onItemClickListener: OnItemClickListener? = null

    fun setRecords(array: MutableList<Record>, isClear: Boolean) {
        if (isClear) {
            this.selectedPosition = 0
        }
        this.records = array
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mItemView = OriginalCoverView(parent.context)
        return MyHolder(mItemView)
    }

    override fun getItemCount(): Int {
        // The list is dereferenced with !! only after ListUtils reports it as not empty.
        return if (!ListUtils.isEmpty(records)) records!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mItemData = records?.get(position)
        (holder as MyHolder).bind(mItemData, position, selectedPosition)
        holder.itemView.setOnClickListener {
            // The selection changes even when the tapped record or its cover is null, but in that
            // case the listener is not called.
            selectedPosition = holder.adapterPosition
            var cover: String? = null
            var categoryId: Int? = null
            if (null != mItemData) {
                cover = mItemData.bookCover
                if (cover != null) {
                    categoryId = mItemData.id
                    onItemClickListener?.onItemClick(
                        cover,
                        categoryId,
                        holder.adapterPosition,
                        holder.itemView
                    )
                }
            }

        }
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverView: OriginalCoverView = itemView as OriginalCoverView

        fun bind(mItemData: Record?, mPosition: Int, sPosition: Int) {
            // A missing record or cover is bound as an empty string, so the row is still given a
            // selected or unselected style.
            coverView.setCover(mItemData?.bookCover ?: "")
            if (mPosition == sPosition) {
                //选中
                coverView.setSelectedStyle()
            } else {
                //未选中
                coverView.setUnselectedStyle()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(url: String, coverId: Int?, pos: Int, view: View)
    }
}
