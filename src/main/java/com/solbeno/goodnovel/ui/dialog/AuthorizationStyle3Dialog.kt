package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle3Binding
import listener.AuthorizationStyle3ClickListener
import utils.DensityUtils
import utils.applyNotificationTextStyle
import utils.applyPrimaryTextStyle
import utils.applySecondaryTextStyle
import utils.applyTitleTextStyle
import callback.AuthorizationActionListener
import com.solbeno.goodnovel.utils.ScreenUtils

/**
 * Bottom-anchored, full-width variant that applies shared text styles and shows or hides the whole
 * awardRoot group.
 */
class AuthorizationStyle3Dialog(
    val activity: Activity?,
    val type: Int?,
    val mode: Int?,//2 显示积分 其他显示奖励
    val awardCount: Int?,
    val callback: AuthorizationActionListener?
) : BaseAuthorizationDialog(activity) {

    val binding: DialogAuthorizationStyle3Binding? =
        DialogAuthorizationStyle3Binding.inflate(layoutInflater)

    /**
     * This must stay below the binding declaration, because initializers run in source order.
     */
    init {
        binding?.root?.let { setContentView(it) }
    }

    override fun bindListeners() {
        // 0 marks cancel and 1 marks confirm for the shared listener.
        binding?.cancel?.setOnClickListener(AuthorizationStyle3ClickListener(this, 0))
        binding?.confirm?.setOnClickListener(AuthorizationStyle3ClickListener(this, 1))
        // A cancel outside onKeyDown only dismisses, without calling callback.onCancel.
        setOnCancelListener {
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun configureWindow() {
        window?.let {
            // Anchored at the bottom, unlike the centered styles.
            it.setGravity(Gravity.BOTTOM)
            it.attributes = it.attributes.apply {
                width = ScreenUtils.getScreenWidth(it)
            }
        }
    }

    override fun refreshAwardView() {
        // A null, zero or negative awardCount, or any type other than 1, hides the award.
        if (type == 1 && awardCount != null && awardCount > 0) {
            val award = if (mode == 2) {
                activity?.resources?.getString(R.string.str_points)
            } else {
                activity?.resources?.getString(R.string.str_bonus)
            }
            // In RTL the sign trails, so an awardCount of 5 shows "5+" instead of "+5".
            val days = if (DensityUtils.isRtl()) {
                "$awardCount+"
            } else {
                "+$awardCount"
            }
            binding?.awardNum?.text = days
            binding?.awardBonus?.text = award
            // Toggling the container hides the number and the label together.
            binding?.awardRoot?.visibility = View.VISIBLE
        } else {
            binding?.awardRoot?.visibility = View.GONE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event is handled, and held-key repeats return false. The callback
        // runs before dismiss, which is skipped once the activity is destroyed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            return true
        }
        return false
    }

    override fun applyTextStyles() {
        // These helpers are called on nullable views, so each must accept null.
        binding?.dialogTitle.applyTitleTextStyle()
        binding?.dialogTip1.applySecondaryTextStyle()
        binding?.dialogTip2.applyPrimaryTextStyle()
        binding?.dialogTip3.applyPrimaryTextStyle()
        binding?.confirmText.applyPrimaryTextStyle()
        binding?.cancel.applySecondaryTextStyle()
        binding?.notification.applyNotificationTextStyle()
        binding?.favorite.applySecondaryTextStyle()
        binding?.time.applySecondaryTextStyle()
    }
}
