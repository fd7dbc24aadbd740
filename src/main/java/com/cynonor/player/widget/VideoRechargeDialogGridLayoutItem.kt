/*
 * Builds one selectable recharge option cell. The constructor inflates the bound layout into this
 * ConstraintLayout and sends a tap on the whole cell to the listener. bindData fills the price,
 * coins and bonus from a RechargeMoneyInfo. Detaching from the window calls the count-down view's
 * destoryView. Taps reach nothing until setItemListener has been called.
 */
package com.cynonor.player.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.solbeno.goodnovel.databinding.ViewVideoRechargeGridLayoutItemBinding
import com.solbeno.goodnovel.model.RechargeMoneyInfo

class VideoRechargeDialogGridLayoutItem(context: Context) : ConstraintLayout(context) {

    /**
     * Assigned in init before any other use, so bindData and onDetachedFromWindow can read it
     * without an initialization check.
     */
    private lateinit var mBinding: ViewVideoRechargeGridLayoutItemBinding
    /**
     * Null until setItemListener is called; a tap before then does nothing.
     */
    private var itemListener: ItemListener? = null
    /**
     * Holds the last value passed to bindData, even when that was null, so a click reports the
     * option most recently bound.
     */
    private var rechargeMoneyInfo: RechargeMoneyInfo? = null

    init {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Set before inflation so the cell spans the parent's width and wraps its content height.
        this.layoutParams = layoutParams
        // The two-argument form attaches the inflated children directly to this layout.
        mBinding = ViewVideoRechargeGridLayoutItemBinding.inflate(LayoutInflater.from(context), this)
        // Hidden here and never shown again by bindData.
        mBinding.rechargeGiveAway.visibility = View.GONE
        // A tap selects this option; the adapter marks it and tells its own listener.
        setOnClickListener {
            itemListener?.onItemSelected(rechargeMoneyInfo)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.countDownView.destoryView()
    }

    /** Shows the price (local currency first), the coins, the free bonus and the selected state. */
    fun bindData(info: RechargeMoneyInfo?, position: Int) {
        rechargeMoneyInfo = info
        // On null the previous texts stay on screen, but a later click reports null.
        if (info == null) {
            return
        }
        // A null or empty countryRealMoney falls back to realMoney; any non-empty local price
        // wins.
        mBinding.rechargeMoney.text = if (!TextUtils.isEmpty(info.countryRealMoney)) info.countryRealMoney else info.realMoney
        mBinding.rechargeCoins.text = info.buyCoins.toString()
        // The bonus row appears only for positive freeCoins; for example, 50 shows "+50", while
        // zero or less hides the whole bonus layout.
        if (info.freeCoins > 0) {
            mBinding.layoutFreeBonus.visibility = View.VISIBLE
            mBinding.unitBonusAddNumber.visibility = View.VISIBLE
            mBinding.unitBonusAddNumber.text = "+" + info.freeCoins
        } else {
            mBinding.layoutFreeBonus.visibility = View.GONE
        }
        // Both the inner relItem and this view carry the selected state, so selectors on either
        // one reflect it.
        mBinding.relItem.isSelected = info.isSelect
        isSelected = info.isSelect
    }

    fun setItemListener(listener: ItemListener) {
        itemListener = listener
    }

    interface ItemListener {
        fun onItemClick(dataInfo: RechargeMoneyInfo?)

        fun onItemSelected(dataInfo: RechargeMoneyInfo?)
    }
}
