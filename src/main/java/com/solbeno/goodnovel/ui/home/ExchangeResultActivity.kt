/*
 * Shows the outcome of a reward exchange from intent extras: code 1001 shows the success layout
 * with the reward amount and the message with its validity period in red, and code 1002 shows the
 * failure layout with the message. Each of the two outcomes also reports a tracking event with the
 * result type and message.
 */
package com.solbeno.goodnovel.ui.home

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.solbeno.goodnovel.viewmodels.ExchangeResultViewModel
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivityExchangeResultBinding
import kv.EventMessage
import mt.ExchangeClickListener
import com.solbeno.goodnovel.base.BaseViewModel
import s7.TextFormatUtils
import we.EventReporter

class ExchangeResultActivity : BaseActivity<ActivityExchangeResultBinding, ExchangeResultViewModel>() {
    /**
     * Reward fields keep 0 and msg keeps an empty string when the matching intent extra is absent,
     * because initData only overwrites them from the intent.
     */
    var rewardCode = 0
    var rewardNumber = 0
    var rewardType = 0
    var rewardValidityPeriodNumber = 0
    var msg = ""

    override fun showBackButton(): Boolean = true

    /**
     * Logs the page under "ExchangeActivity" before finishing; returning true marks the back click
     * as handled.
     */
    override fun onBackClick(): Boolean {
        logPage("ExchangeActivity")
        finish()
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_exchange_result

    override fun initView() {
        // The close button is made visible only on the 1001 path and hidden on 1002, so after a
        // failure the screen is left through confirm or back.
        binding?.close?.setOnClickListener { finish() }
        binding?.confirm?.setOnClickListener(ExchangeClickListener(this, 1))
    }

    override fun getVariableId(): Int = 26

    override fun createViewModel(): BaseViewModel =
        getActivityViewModel(ExchangeResultViewModel::class.java)

    override fun initObserver() {

    }

    override fun initData() {
        rewardCode = intent.getIntExtra("rewardCode", 0)
        rewardNumber = intent.getIntExtra("rewardNumber", 0)
        rewardType = intent.getIntExtra("rewardType", 0)
        msg = intent.getStringExtra("rewardMsg") ?: ""
        rewardValidityPeriodNumber = intent.getIntExtra("rewardValidityPeriodNumber", 0)
        // Only 1001 and 1002 are handled; any other code leaves both layouts as the layout file
        // defines them and reports no event.
        when(rewardCode){
            1001 -> {
                binding?.successLayout?.visibility = View.VISIBLE
                binding?.failedLayout?.visibility = View.GONE
                binding?.close?.visibility = View.VISIBLE
                binding?.plusBonus?.text = String.format(TextFormatUtils.prefixed(rewardNumber, "+"))
                // Only reward type 1 replaces the unit label; other types keep the label from the
                // layout.
                if (1 == rewardType) {
                    binding?.unit?.text = resources.getString(R.string.str_bonus)
                }

                val allTxt = msg
                // The validity period is matched as its decimal text at its first occurrence, e.g.
                // 7 in "Valid for 7 days" gives start 10 and end 11; a message without that text
                // gives start -1 and is shown uncolored.
                val key: String = rewardValidityPeriodNumber.toString()
                val start = allTxt.indexOf(key)
                val end = start + key.length
                val result = SpannableString(allTxt)
                // Highlight the validity period only when the message contains it
                if (start >= 0) {
                    result.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_100_FF0038)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding?.hintSuccess?.text = result
                // Success is reported as result type "1" with the raw message; the failure branch
                // reports "2" with the same keys.
                EventReporter.trackEvent(
                    TRACK_RESULT_TYPE,
                    "1",
                    TRACK_RESULT_MSG,
                    msg,
                    "dhmtc"
                )
            }
            1002 -> {
                binding?.successLayout?.visibility = View.GONE
                binding?.failedLayout?.visibility = View.VISIBLE
                binding?.close?.visibility = View.GONE
                binding?.hintFailed?.text = msg
                EventReporter.trackEvent(
                    TRACK_RESULT_TYPE,
                    "2",
                    TRACK_RESULT_MSG,
                    msg,
                    "dhmtc"
                )
            }
        }
    }

    override fun onEventMessage(event: EventMessage?) {
    }

    companion object {
        /**
         * Event parameter keys shared by the success and failure reports.
         */
        private val TRACK_RESULT_TYPE = "result_type"
        private val TRACK_RESULT_MSG = "result_msg"
    }
}
