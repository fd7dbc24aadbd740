/*
 * Shows a row of category tabs. The tab at selectedPosition is drawn with its selected icon and
 * every other tab with its unselected icon. setGroups replaces the list and the selection together
 * and redraws everything. A tap stores the tapped position as selected and reports the group id to
 * the listener, but nothing is redrawn, so the highlight moves only when the caller rebinds or
 * calls setGroups again.
 */
package com.solbeno.goodnovel.ui.writer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.Group
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.view.CategoryTabView

class CategoryTabAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var groups: MutableList<Group>? = null
    private var selectedPosition: Int = 0
    private var onItemClickListener: OnItemClickListener? = null


    fun setGroups(sPosition: Int, array: MutableList<Group>) {
        this.selectedPosition = sPosition
        this.groups = array
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mItemView = CategoryTabView(parent.context)
        return MyHolder(mItemView)
    }

    override fun getItemCount(): Int {
        // The list is dereferenced with !! only after ListUtils reports it as not empty.
        return if (!ListUtils.isEmpty(groups)) groups!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mItemData = groups?.get(position)
        (holder as MyHolder).bind(mItemData, position, selectedPosition)
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time rather than the bound position, so the value
            // reflects moves made after binding. RecyclerView gives NO_POSITION (-1) for a row
            // that is being removed.
            selectedPosition = holder.adapterPosition
            var categoryId = 0
            // A tap on a row with no group still changes selectedPosition but notifies no one.
            if (null != mItemData) {
                categoryId = mItemData.id
                onItemClickListener?.onItemClick(
                    categoryId,
                    holder.adapterPosition,
                    holder.itemView
                )
            }

        }
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabView: CategoryTabView = itemView as CategoryTabView

        fun bind(mItemData: Group?, mPosition: Int, sPosition: Int) {
            // For example, with sPosition 2 only the third tab gets the selected icon. A missing
            // group, icon URL or name is bound as an empty string.
            if (mPosition == sPosition) {
                tabView.bindData(mItemData?.selectedIconUrl ?: "", true, mItemData?.name ?: "")
            } else {
                tabView.bindData(mItemData?.unSelectedIconUrl ?: "", false, mItemData?.name ?: "")
            }

        }
    }

    interface OnItemClickListener {
        fun onItemClick(categoryId: Int, pos: Int, view: View)
    }
}
