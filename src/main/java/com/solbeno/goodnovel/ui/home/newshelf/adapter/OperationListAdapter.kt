/*
 * Shows a list of RecommendBookVo items in a RecyclerView, one inflated item_operation_view row
 * each, and draws only the book cover. setItems replaces the whole list and refreshes every row.
 * onBindViewHolder loads the cover through MyHolder and attaches a click handler. That handler
 * forwards the position and row view to the registered OnItemClickListener, then reports the click
 * to the Sensors analytics helper.
 */
package com.solbeno.goodnovel.ui.home.newshelf.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.model.newshelf.RecommendBookVo
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.view.BookImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OperationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called; setItems stores the
     * caller's list reference as given.
     */
    private var items: List<RecommendBookVo> = ArrayList<RecommendBookVo>()
    private var itemClickListener: OnItemClickListener? = null

    fun setItems(array: List<RecommendBookVo>) {
        items = array
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder.
        val castHolder = holder as MyHolder
        castHolder.bind(items[position])

        castHolder.itemView.setOnClickListener(View.OnClickListener { view ->
            val itemClickListener = this@OperationListAdapter.itemClickListener
            // The position is captured at bind time, while the listener is read at click time, so
            // a listener set after binding still fires; with no listener the click is only
            // tracked.
            itemClickListener?.onItemClick(position, holder.itemView)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_operation_view, parent, false)
        return MyHolder(itemView)
    }

    private class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(recommendBookVo: RecommendBookVo) {
            val imageView = itemView.findViewById<BookImageView>(R.id.iv_b_cover)
            ImageLoaderUtils.with().displayBookCover(recommendBookVo.cover, imageView)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }
}
