/*
 * Shows an authorization prompt with a highlighted title and an optional reward line that depend
 * on type, rewardType and amount, and reports show and cancel to the optional callback. initData
 * chooses the title word and reward text and passes the title to showTitle, which formats it into
 * a template and colors the inserted word. showDialog shows the window and then calls onShow.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.solbeno.goodnovel.listener.OnAuthorizationClickListener
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogAuthorizationStyle6Binding
import com.solbeno.goodnovel.utils.ScreenUtils
import com.solbeno.goodnovel.utils.CheckUtils

class AuthorizationStyle6Dialog(
    val activity: Activity?,
    val type: Int?,
    val rewardType: Int?,// 2 points, otherwise bonus
    val amount: Int?,
    val callback: OnAuthorizationClickListener?,
) : BaseAuthorizationDialog(activity) {

    val binding: DialogAuthorizationStyle6Binding = DialogAuthorizationStyle6Binding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    override fun initData() {

        // The reward line appears only when type is 1 and amount is above zero. Every other case,
        // including a null type or amount, hides both reward views and passes an empty title.
        if (type == 1) {
            if (amount != null && amount > 0) {
                var title = if (rewardType == 2) {
                    activity?.resources?.getString(R.string.str_points_hh)
                } else {
                    activity?.resources?.getString(R.string.str_bonus_hh)
                }
                showTitle(title)
                var describe = if (rewardType == 2) {
                    activity?.resources?.getString(R.string.str_points)
                } else {
                    activity?.resources?.getString(R.string.str_bonus)
                }
                // In Arabic the plus sign goes after the number, so an amount of 50 reads "50+"
                // there and "+50" elsewhere.
                if (CheckUtils.isArabic()) {
                    binding.awardNum.text = "$amount+"
                } else {
                    binding.awardNum.text = "+$amount"
                }
                binding.awardBonus.text = describe
                binding.awardNum.visibility = View.VISIBLE
                binding.awardBonus.visibility = View.VISIBLE
            } else {
                showTitle("")
                binding.awardNum.visibility = View.GONE
                binding.awardBonus.visibility = View.GONE
            }

        } else {
            showTitle("")
            binding.awardNum.visibility = View.GONE
            binding.awardBonus.visibility = View.GONE
        }

    }

    override fun initViews() {
    }

    override fun initListeners() {
        bindCancelConfirm(binding.cancel, binding.confirm, callback)

        // Any cancel that reaches the dialog through cancel() is reported to the callback here.
        setOnCancelListener { callback?.onCancel() }
    }

    override fun initFeatures() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val params: WindowManager.LayoutParams = window.attributes
            params.width = ScreenUtils.getDialogWidth(window)
            window.setAttributes(params)
        }
    }

    fun showTitle(title: String?) {
        val strBonusHh =
            activity?.resources?.getString(R.string.str_bonus_hh) ?: "BONUS"

        // A null title, which happens when activity is null, falls back to the bonus string, or to
        // the literal BONUS when resources cannot be reached.
        val text: String = title ?: strBonusHh
        val subText: String = getContext().getString(R.string.str_turn_on_notifications_and)
        val emphasisText: String = java.lang.String.format(subText, text)
        // The span covers the first occurrence of text in the formatted string. For example, if
        // text has 6 characters and starts at 20, characters 20 through 25 are colored. For the
        // empty title, indexOf gives 0 and the span runs from 0 to 0.
        val startIndex: Int = emphasisText.indexOf(text) // 获取高亮子串的起始位置
        val endIndex: Int = startIndex + text.length // 获取高亮子串的结束位置

        val spannableString = SpannableString(emphasisText)
        val colorSpan = ForegroundColorSpan(getContext().resources.getColor(R.color.color_100_FF454B))
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.dialogTitle.text = spannableString
    }

    /**
     * The first back press reports onCancel and closes with dismiss(), which does not fire the
     * cancel listener from initListeners, so the callback hears one cancel. Dismissal is skipped
     * when the activity is null or destroyed. Other keys return false so they are handled
     * elsewhere.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 处理返回键按下事件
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
