/*
 * Shows a centered authorization prompt built the same way as the other style dialogs. The binding
 * is inflated and set as content when the dialog is built. The overridden hooks wire cancel and
 * confirm, stretch the window and fill the award views, and showDialog follows show with the
 * callback's onShow. The award label and signed count appear only for type 1 with a positive
 * awardCount.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle5Binding
import com.solbeno.goodnovel.listener.OnAuthorizationClickListener
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.utils.DeviceUtils

class AuthorizationStyle5Dialog(
    val activity: Activity?,
    val type: Int?,
    val mode: Int?,//2 显示积分 其他显示奖励
    val awardCount: Int?,
    val callback: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(activity) {

    val binding: DialogAuthorizationStyle5Binding? =
        DialogAuthorizationStyle5Binding.inflate(layoutInflater)

    init {
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {

    }
    override fun initListeners() {
        bindCancelConfirm(binding?.cancel, binding?.confirm, callback)
        // Runs on cancel and dismisses only if the activity exists and is not destroyed, without
        // notifying the callback.
        setOnCancelListener {
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun initFeatures() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.attributes = it.attributes.apply {
                width = DeviceUtils.getWidthReturnInt()
            }
        }
    }

    override fun initData() {
        // Only type 1 with a count above zero shows the award; a null, zero or negative count
        // hides both views.
        if (type == 1 && awardCount != null && awardCount > 0) {
            val award = if (mode == 2) {
                activity?.resources?.getString(R.string.str_points)
            } else {
                activity?.resources?.getString(R.string.str_bonus)
            }
            // awardCount 100 yields "+100", or "100+" when CheckUtils.isArabic() returns true.
            val days = if (CheckUtils.isArabic()) {
                "$awardCount+"
            } else {
                "+$awardCount"
            }
            binding?.awardNum?.text = days
            binding?.awardBonus?.text = award
            binding?.awardNum?.visibility = View.VISIBLE
            binding?.awardBonus?.visibility = View.VISIBLE
        } else {
            binding?.awardNum?.visibility = View.GONE
            binding?.awardBonus?.visibility = View.GONE
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Repeated back events from a held key are ignored; the first one calls onCancel,
        // dismisses while the activity lives and is consumed by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            return true
        }
        return false
    }

    /** Shows the dialog and tells the callback it is showing. */
    fun showDialog() {
        show()
        callback?.onShow()
    }
}
