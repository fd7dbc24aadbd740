/*
 * Shows a centered authorization prompt whose title colors a reward word and, for type 1 with a
 * positive awardCount, also shows a reward label and a signed count. The binding is inflated and
 * set as content when the dialog is built. The overridden init hooks wire cancel and confirm, size
 * the window and fill the text. showDialog calls show and then the callback's onShow.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle2Binding
import com.solbeno.goodnovel.listener.OnAuthorizationClickListener
import com.solbeno.goodnovel.utils.CheckUtils
import com.solbeno.goodnovel.utils.DeviceUtils

class AuthorizationStyle2Dialog(
    val activity: Activity?,
    val type: Int?,
    val mode: Int?,//2 显示积分 其他显示奖励
    val awardCount: Int?,
    val callback: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(activity) {

    val binding: DialogAuthorizationStyle2Binding? =
        DialogAuthorizationStyle2Binding.inflate(layoutInflater)

    init {
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {

    }
    override fun initListeners() {
        bindCancelConfirm(binding?.cancel, binding?.confirm, callback)
        // Dismisses only while the activity exists and is not destroyed; unlike onKeyDown, this
        // path does not call callback.onCancel.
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
        // type must be exactly 1 and awardCount above zero; a null or zero count hides both award
        // views and passes an empty title word.
        if (type == 1 && awardCount != null && awardCount > 0) {
            val tipStr = if (mode == 2) {
                activity?.resources?.getString(R.string.str_points_all_caps)
            } else {
                activity?.resources?.getString(R.string.str_authorization_hint66)
            }
            setTitleText(tipStr)

            val award = if (mode == 2) {
                activity?.resources?.getString(R.string.str_points)
            } else {
                activity?.resources?.getString(R.string.str_bonus)
            }
            binding?.awardBonus?.text = award
            // For awardCount 30 this gives "+30", or "30+" when CheckUtils.isArabic() returns
            // true.
            val days = if (CheckUtils.isArabic()) {
                "$awardCount+"
            } else {
                "+$awardCount"
            }
            binding?.awardNum?.text = days
            binding?.awardBonus?.visibility = View.VISIBLE
            binding?.awardNum?.visibility = View.VISIBLE
        } else {
            setTitleText("")
            binding?.awardBonus?.visibility = View.GONE
            binding?.awardNum?.visibility = View.GONE
        }
    }

    fun setTitleText(tipStr: String?) {
        // Only a null tipStr falls back, first to the str_authorization_hint66 resource and then
        // to the literal when activity is null.
        val tipWords = tipStr?:(activity?.resources?.getString(R.string.str_authorization_hint66) ?: "FREE BONUS")
        val title = getContext().getString(R.string.str_authorization_hint6).format(tipWords)
        val color = getContext().resources.getColor(R.color.color_100_FF454B)
        // The color span covers the first place tipWords appears in the formatted title, so the
        // str_authorization_hint6 format must contain its argument unchanged.
        val start = title.indexOf(tipWords)
        val end = tipWords.length + start
        val highLightText = SpannableString(title)
        highLightText.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.dialogTitle?.text = highLightText
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on the first back event, not on repeats from a held key, and returns true to
        // consume it; other keys return false without calling super.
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
