package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewItemRewardMarqueeBinding

class RewardMarqueeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Non-null binding; the marquee item layout is attached to this ConstraintLayout on inflation.
     */
    val binding:ViewItemRewardMarqueeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_reward_marquee,
            this,
            true
        )
}
