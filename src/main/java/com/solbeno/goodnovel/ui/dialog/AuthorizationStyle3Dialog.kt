/*
 * Shows a bottom-anchored authorization prompt that applies fonts to its texts and, for type 1
 * with a positive awardCount, shows an award block with a label and a signed count. The binding is
 * inflated and set as content when the dialog is built. The overridden init hooks wire cancel and
 * confirm, size the window, style the text and fill the award. Unlike the centered variants,
 * initData leaves the title untouched and toggles the whole awardRoot container.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle3Binding
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.listener.OnAuthorizationClickListener
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.utils.DeviceUtils

class AuthorizationStyle3Dialog(
    val activity: Activity?,
    val type: Int?,
    val mode: Int?,//2 显示积分 其他显示奖励
    val awardCount: Int?,
    val callback: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(activity) {

    val binding: DialogAuthorizationStyle3Binding? =
        DialogAuthorizationStyle3Binding.inflate(layoutInflater)

    init {
        binding?.root?.let { setContentView(it) }
    }

    override fun initListeners() {
        bindCancelConfirm(binding?.cancel, binding?.confirm, callback)
        // Dismisses only while the activity is alive and, unlike the back-key path, does not call
        // callback.onCancel.
        setOnCancelListener {
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun initFeatures() {
        window?.let {
            // Anchors the dialog to the bottom of the screen at the width
            // DeviceUtils.getWidthReturnInt() returns; the other window attributes are kept.
            it.setGravity(Gravity.BOTTOM)
            it.attributes = it.attributes.apply {
                width = DeviceUtils.getWidthReturnInt()
            }
        }
    }

    override fun initData() {
        // A null or non-positive awardCount, or any type other than 1, hides the whole awardRoot.
        if (type == 1 && awardCount != null && awardCount > 0) {
            val award = if (mode == 2) {
                activity?.resources?.getString(R.string.str_points)
            } else {
                activity?.resources?.getString(R.string.str_bonus)
            }
            // awardCount 5 becomes "+5", or "5+" when CheckUtils.isArabic() returns true.
            val days = if (CheckUtils.isArabic()) {
                "$awardCount+"
            } else {
                "+$awardCount"
            }
            binding?.awardNum?.text = days
            binding?.awardBonus?.text = award
            binding?.awardRoot?.visibility = View.VISIBLE
        } else {
            binding?.awardRoot?.visibility = View.GONE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Acts on the first back event only: it reports cancel, dismisses if the activity is alive
        // and consumes the key; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            return true
        }
        return false
    }

    override fun initViews() {
        // The views may be null; TextViewUtils sets the font only on a non-null view.
        TextViewUtils.setPopBoldStyle(binding?.dialogTitle)
        TextViewUtils.setPopRegularStyle(binding?.dialogTip1)
        TextViewUtils.setPopMediumStyle(binding?.dialogTip2)
        TextViewUtils.setPopMediumStyle(binding?.dialogTip3)
        TextViewUtils.setPopMediumStyle(binding?.confirmText)
        TextViewUtils.setPopRegularStyle(binding?.cancel)
        TextViewUtils.setPopRegularStyle(binding?.notification)
        TextViewUtils.setPopRegularStyle(binding?.favorite)
        TextViewUtils.setPopRegularStyle(binding?.time)
    }

    /** Shows the dialog and tells the callback it is showing. */
    fun showDialog() {
        show()
        callback?.onShow()
    }
}
