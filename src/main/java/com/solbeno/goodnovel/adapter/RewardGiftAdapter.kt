/*
 * Shows gift items in a RecyclerView and tracks a single selection. A click records the old and
 * new positions, refreshes both rows and reports the chosen gift with the current tracks to the
 * callback. The selection lives in companion fields, so every instance of this adapter shares it,
 * and ViewHolder.bind passes it to each row's view along with that row's own position.
 */
package com.solbeno.goodnovel.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.model.TracksBean
import com.solbeno.goodnovel.model.GiftInfoVo
import com.solbeno.goodnovel.ui.reawrd.OnSelectedCallBack
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.view.RewardGiftItemView

class RewardGiftAdapter : RecyclerView.Adapter<RewardGiftAdapter.ViewHolder>() {

    private var gifts: List<GiftInfoVo>? = ArrayList()
    private var tracks: TracksBean? = TracksBean()
    private var callback: OnSelectedCallBack? = null

    /**
     * Shared across all instances of the adapter; -1 means nothing is selected.
     */
    companion object {
        //当前选中位置
        var selectedPosition = -1
        var prevPosition = -1
    }

    fun setGifts(info: List<GiftInfoVo>?, tracks: TracksBean?) {
        // Null or empty input is ignored, keeping the current gifts, tracks and selection.
        if (ListUtils.isEmpty(info)) {
            return
        }
        // The selection is cleared before the new list is shown, so loading gifts always resets
        // any chosen row.
        selectedPosition = -1
        prevPosition = selectedPosition
        this.tracks = tracks
        gifts = info
        notifyDataSetChanged()
    }

    fun setCallback(onSelectedCallBack: OnSelectedCallBack) {
        this.callback = onSelectedCallBack
    }

    /**
     * The click lambda captures position, which is why the lint warning is suppressed. The handler
     * is replaced on every rebind.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (ListUtils.isEmpty(gifts)) {
            return
        }

        if (position < gifts!!.size) {
            val data = gifts!![position]
            holder.bind(data, position)
            holder.itemView.setOnClickListener {
                prevPosition = selectedPosition
                selectedPosition = position
                // The previous row and the new row are both rebound. For example, moving from 2 to
                // 5 redraws rows 2 and 5, and clicking the selected row again redraws it twice.
                notifyItemChanged(prevPosition)
                notifyItemChanged(selectedPosition)
                callback?.onItemSelected(position, gifts!![position], tracks)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val giftView = RewardGiftItemView(context)
        return ViewHolder(giftView)
    }

    override fun getItemCount(): Int {
        return if (ListUtils.isEmpty(gifts)) 0 else gifts!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val giftView: RewardGiftItemView = itemView as RewardGiftItemView

        fun bind(giftInfoVo: GiftInfoVo?, position: Int) {

            giftView.bindData(giftInfoVo, selectedPosition, position)
        }


    }
}
