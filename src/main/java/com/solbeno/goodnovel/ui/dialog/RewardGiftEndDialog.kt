/*
 * Shows a centred dialog at the end of a reward, with a gradient-tinted title, a reward line whose
 * appended amount is coloured, an optional coin icon and a gift image loaded from a URL. The
 * binding is inflated and set as content when the dialog is built. The base class hooks then size
 * the window, fill the views and attach listeners. Confirm, the back key and cancellation all end
 * in Callback.onClose. Confirm and back then dismiss only while the activity is still alive.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogRewardGiftEndBinding
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.ScreenUtils

class RewardGiftEndDialog(
    private val activity: Activity?,
    private val rewardAmount: String?,
    private val rewardTitle: String?,
    private val iconUrl: String?,
    private val showCoinIcon:String?,
    private val callback: Callback?
) : BaseAuthorizationDialog(activity) {
    /** Told when the dialog is closed (confirm, back or cancel). */
    interface Callback {
        fun onClose()
    }

    /**
     * Declared before the init block, so it is already inflated when setContentView runs, because
     * property initializers and init blocks execute in source order.
     */
    private val binding: DialogRewardGiftEndBinding? = DialogRewardGiftEndBinding.inflate(layoutInflater)

    init {
        binding?.root?.let { setContentView(it) }
    }

    override fun initFeatures() {
        val dialogWindow = window
        dialogWindow?.apply {
            setGravity(Gravity.CENTER)
            val params = attributes
            // The width comes from ScreenUtils.getDialogWidth for this window, and the gravity set
            // above keeps the dialog centred.
            params.width = ScreenUtils.getDialogWidth(this)
            attributes = params
        }
    }

    override fun initViews() {
    }

    override fun initData() {
        // The gradient needs the activity's resources, so with a null activity both text views
        // keep their default paint.
        if (activity != null) {
            val linearGradient: LinearGradient = LinearGradient(
                0f, 0f, 0f, 0f,  // 渐变色的起始点坐标为 (0, 0)
                intArrayOf(activity.resources.getColor(R.color.color_100_FF3D37), activity.resources.getColor(R.color.color_100_FF6B4C)),  // 设置渐变色的颜色数组
                null,  // 渐变色的位置数组，如果为null表示平均分配
                Shader.TileMode.REPEAT // 渐变色的模式，可选值为CLAMP、REPEAT和MIRROR
            )

            binding?.dialogThanks?.paint?.shader = linearGradient
            binding?.dialogType?.paint?.shader = linearGradient
        }
        binding?.dialogType?.text = rewardTitle ?: ""
        //+1

        var rewardAmountColor: String = " +"
        // TextUtils.isEmpty treats null and the empty string alike, so either shows as " +0". For
        // example, "50" gives " +50".
        rewardAmountColor += if(!TextUtils.isEmpty(rewardAmount))
            rewardAmount
        else
            "0"

        val content: String = getContext().getString(R.string.str_reward) + rewardAmountColor

        // 设置字符串中的数字为红色
        val startIndex = content.indexOf(rewardAmountColor)
        val endIndex = startIndex + rewardAmountColor.length

        val spannableString = SpannableString(content)
        val colorSpan = ForegroundColorSpan(getContext().resources.getColor(R.color.color_100_FF2E54))
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.dialogRewardDesc?.text = spannableString

        //显示金币图标
        if(showCoinIcon=="1")
            binding?.dialogCoinsIcon?.visibility = View.VISIBLE
        else
            binding?.dialogCoinsIcon?.visibility = View.GONE

        //设置奖励赠品图标
        ImageLoaderUtils.with(getContext()).displayImage(iconUrl ?: "", binding?.dialogIcon, R.drawable.ic_reward_default_gift)
    }

    override fun initListeners() {
        binding?.confirm?.setOnClickListener {
            callback?.onClose()
            // The callback fires before the alive check, so the caller hears of the close even
            // when the activity is null or destroyed and dismiss is skipped.
            if(activity != null && !activity.isDestroyed)dismiss()
        }

        // This covers cancel paths other than confirm and the back key. dismiss() alone does not
        // trigger this listener, so the confirm path reports only once.
        setOnCancelListener { callback?.onClose() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down counts, and auto-repeats while the key is held return false.
        // Returning true marks the back key as handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onClose()
            if(activity != null && !activity.isDestroyed)dismiss()
            return true
        }
        return false
    }

}
