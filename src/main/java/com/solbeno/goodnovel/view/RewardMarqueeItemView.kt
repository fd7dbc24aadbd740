package com.solbeno.goodnovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewItemRewardMarqueeBinding
import com.solbeno.goodnovel.model.RewardGiftRecord
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.TextViewUtils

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

    /**
     * Fills the row from one gift record: the sender's avatar and name, the gift's icon and name,
     * and the count as "x" and the number. Null texts show as empty.
     */
    fun bindData(record: RewardGiftRecord) {
        ImageLoaderUtils.with(context).displayImage(record.avatar, binding.userAvatar)
        TextViewUtils.setText(binding.nickName, record.nickName)
        ImageLoaderUtils.with(context).displayImage(record.giftIcon, binding.giftIcon)
        TextViewUtils.setText(binding.giftName, record.giftName)
        TextViewUtils.setText(binding.giftNum, "x${record.giftNum}")
    }
}
