/*
 * Shows a reminder dialog that cannot be closed by tapping outside it, with cancel and confirm
 * buttons handled by one listener type told apart by a code. The binding is inflated when the
 * object is built and set as content in init, so its views exist before BaseDialog's hooks run.
 */
package com.cynonor.player.ui.dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.cynonor.player.ui.home.VideoPlayerActivity
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.databinding.ViewAdultTipLayoutBinding
import common.EventMessage
import event.EventBus
import tracker.EventTracker2
import dialoghelper.AdultTipClickListener
import callback.AdultTipCallback

/**
 * des 播放未成年提醒弹窗
 */
class AdultTipDialog(mActivity: VideoPlayerActivity, listener: AdultTipCallback?) :
    BaseDialog(mActivity) {
    private val binding =
        DataBindingUtil.inflate<ViewAdultTipLayoutBinding>(
            LayoutInflater.from(mActivity), R.layout.view_adult_tip_layout, null, true
        )
    private val listener = listener

    companion object {
        @JvmField
        val defaultValue = 0
    }

    init {
        setContentView(binding.root)
    }

    override fun initData() {

    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener(AdultTipClickListener(this, 0))
        binding.tvConfirm.setOnClickListener(AdultTipClickListener(this, 1))
    }

    /**
     * Does not call super, so the back key never closes the dialog by itself. It only forwards to
     * the callback's listener, and does nothing when no callback was given.
     */
    override fun onBackPressed() {
        if (listener != null) {
            listener.listener.onAdultTipBackPressed()
        }
    }

    override fun show() {
        super.show()
        EventBus.instance.post(EventMessage(510033, true))
        EventTracker2.trackAdultTipShow("1", "")
    }
}
