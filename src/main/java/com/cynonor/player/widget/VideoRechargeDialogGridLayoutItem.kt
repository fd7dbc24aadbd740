package com.cynonor.player.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.solbeno.goodnovel.databinding.ViewVideoRechargeGridLayoutItemBinding
import com.solbeno.goodnovel.model.RechargeMoneyInfo

/**
 * Item view for one recharge option in the video recharge grid; its content is inflated into
 * itself as parent.
 */
class VideoRechargeDialogGridLayoutItem(context: Context) : ConstraintLayout(context) {

    private lateinit var mBinding: ViewVideoRechargeGridLayoutItemBinding
    private var itemListener: ItemListener? = null
    private var rechargeMoneyInfo: RechargeMoneyInfo? = null

    init {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.layoutParams = layoutParams
        mBinding = ViewVideoRechargeGridLayoutItemBinding.inflate(LayoutInflater.from(context), this)
        mBinding.rechargeGiveAway.visibility = View.GONE
        // An empty listener still makes the item clickable, so taps on it are consumed here.
        setOnClickListener {
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the count-down view once the item leaves the window.
        mBinding.countDownView.destoryView()
    }

    fun setItemListener(listener: ItemListener) {
        itemListener = listener
    }

    interface ItemListener {
        fun onItemClick(dataInfo: RechargeMoneyInfo?)

        fun onItemSelected(dataInfo: RechargeMoneyInfo?)
    }
}
