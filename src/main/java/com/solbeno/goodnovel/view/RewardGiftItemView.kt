/*
 * One selectable gift cell in the reward list: bindData loads the gift icon, writes its price
 * label and marks the root selected when its position matches the chosen one.
 */
package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewItemRewardGiftBinding
import com.solbeno.goodnovel.model.GiftInfoVo
import com.solbeno.goodnovel.utils.ImageLoaderUtils

class RewardGiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is non-null here, so bindData reaches the views directly without safe calls.
     */
    val binding: ViewItemRewardGiftBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_item_reward_gift,
            this,
            true
        )

    /** Shows the gift icon and price; the row at selectedPosition is drawn selected. */
    fun bindData(giftInfoVo: GiftInfoVo?, selectedPosition: Int, position: Int) {
        // A null gift returns early and leaves whatever the view showed before, including its
        // selected state.
        if (giftInfoVo == null) {
            return
        }
        ImageLoaderUtils.with(context).displayImage(giftInfoVo.giftIcon, binding.itemRewardIcon)
        binding.itemRewardValue.text = giftInfoVo.moneyName
        // This drives the root's selected state: selectedPosition 2 with position 2 gives true,
        // and any other position gives false.
        binding.itemRewardRoot.isSelected = selectedPosition == position
    }
}
