/*
 * Shows a centered authorization prompt with confirm and cancel buttons and an optional award row,
 * and reports show, confirm and cancel through the optional callback. The view binding is inflated
 * when the object is constructed and set as the content in init; initData then fills in the award
 * row. showDialog starts an endless bounce on pointTips, and the back key stops that bounce before
 * dismissing.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle1Binding
import com.solbeno.goodnovel.listener.OnAuthorizationClickListener
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.utils.ScreenUtils

class AuthorizationStyle1Dialog(
    val activity: Activity?,
    val awardType: Int?,
    val awardCategory: Int?,
    val awardCount: Int?,
    val callback: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(activity) {
    /**
     * Property initializers and init blocks run in declaration order, so the binding exists before
     * init sets it as the content view.
     */
    val binding = DialogAuthorizationStyle1Binding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initData() {
        // The award row shows only when awardType is 1 and awardCount is above 0, with a null
        // count treated as 0. For example, type 1, count 5 and category 2 give "+5" (or "5+" in
        // Arabic) with the points label. Any other category, including null, gets the bonus label.
        if (awardType?.toInt() == 1 && ((awardCount ?: 0) > 0
                    )
        ) {
            binding?.awardRoot?.visibility = View.VISIBLE
            var mAwardText: String? = null
            if (awardCategory?.toInt() == 2) {
                mAwardText = activity?.resources?.getString(R.string.str_points)
            } else {
                mAwardText = activity?.resources?.getString(R.string.str_bonus)
            }
            // Number goes in front of the sign for RTL
            binding?.awardNum?.text =
                if (CheckUtils.isArabic()) "${awardCount}" + "+" else "+${awardCount}"
            binding?.awardBonus?.text = mAwardText
        } else {
            binding?.awardRoot?.visibility = View.GONE
        }
    }

    override fun initViews() {
    }

    override fun initListeners() {
        binding?.cancel?.setOnClickListener {
            callback?.onCancel()
            dismiss()
        }
        binding?.confirm?.setOnClickListener {
            callback?.onConfirm()
            dismiss()
        }
    }

    override fun initFeatures() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            // The width comes from ScreenUtils.getDialogWidth for this window, and the dialog is
            // centered.
            params.width = ScreenUtils.getDialogWidth(it)
            it.attributes = params
        }
    }

    fun stopPointTipsAnimation() {
        if (binding?.pointTips != null) {
            binding?.pointTips?.clearAnimation()
        }
    }

    fun showDialog() {
        // If the activity is null, destroyed or finishing, nothing is shown and onShow is not
        // called.
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            if (binding?.pointTips != null) {
                // The animation moves between the view's own position and 20% of its height
                // upward, lasting 500 ms each way and reversing forever, which gives a bounce.
                val tranDown =
                    TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
                        Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, -0.2F
                    )
                tranDown.setDuration(500L)
                tranDown.repeatCount = Animation.INFINITE
                tranDown.repeatMode = Animation.REVERSE
                binding?.pointTips?.startAnimation(tranDown)
            }
            show()
            callback?.onShow()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event is handled here: onCancel always fires and the event is
        // consumed. The dialog is dismissed only when the activity is still alive. Repeated back
        // events and other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onCancel()
            if (activity == null || activity.isDestroyed) {
                return true
            }
            stopPointTipsAnimation()
            dismiss()
            return true
        }
        return false
    }
}
