/*
 * Supplies RechargeBannerStyle2 views for a list of SubPaymentListModel items and tracks which
 * item was clicked last. setData stores the banner settings that createView copies into each new
 * view, so it must be called before views are built. bindData fills each view and wires its arrow
 * click to update the selected flags and redraw the list.
 */
package com.solbeno.goodnovel.adapter

import android.content.Context
import android.view.View
import com.solbeno.goodnovel.base.BaseGnAdapter
import com.solbeno.goodnovel.base.BaseGnViewHolder
import com.solbeno.goodnovel.listener.GNClickListener
import com.solbeno.goodnovel.model.SimpleChapterInfo
import com.solbeno.goodnovel.model.SubPaymentListModel
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.view.recharge.RechargeBannerStyle2

class RechargeBannerStyle2Adapter(context: Context?, mData: List<SubPaymentListModel>?) : BaseGnAdapter<List<SubPaymentListModel>>(context, mData) {
    private var bannerStyle = 0
    private var subSource = ""
    /**
     * Private and never reassigned here, so every view gets 1f.
     */
    private var pageWidth: Float = 1f
    private var bid: String? = null
    private var simpleChapterInfo: SimpleChapterInfo? = null

    /**
     * Position of the last arrow click; -1 means there has been no click yet, so the first click
     * takes the clear-all path.
     */
    private var selectPos = -1

    fun setData(bannerStyle: Int, bid: String?, simpleChapterInfo: SimpleChapterInfo?, subSource: String) {
        this.bid = bid
        this.bannerStyle = bannerStyle
        this.simpleChapterInfo = simpleChapterInfo
        this.subSource = subSource
    }

    override fun createView(viewType: Int): View = RechargeBannerStyle2(getAdapterContext()).apply {
        setBaseData(bannerStyle, bid, simpleChapterInfo, pageWidth,subSource)
    }

    override fun bindData(holder: BaseGnViewHolder<View>, position: Int) {
        val itemView = holder.itemView
        if (itemView is RechargeBannerStyle2) {
            // Throws if adapterData is null.
            itemView.setRechargeStyle(adapterData?.get(position)!!, position)
            itemView.setOnArrowListener(object : GNClickListener {
              // Uses the bound position captured from bindData, not position2.
              override fun click(v: View?, viewid: Int, position2: Int) {

                if (ListUtils.isEmpty(adapterData)) {
                    return
                }

                // Example: if selectPos is 2, clicking 2 again flips that item's flag, while
                // clicking 0 clears every flag and selects 0.
                if (selectPos != position) {

                    adapterData!!.apply {
                        val length = adapterData!!.size
                        if (length > 0) {
                            for (i in 0 until length) {
                                adapterData!![i].selected = false
                            }
                        }
                    }

                    adapterData!![position].selected = true
                } else {
                    adapterData!![position].selected =  !adapterData!![position].selected
                }
                selectPos = position

                // Rebinds all rows, because other items' flags may have changed.
                notifyDataSetChanged()
              }
            })
        }
    }
}
