/*
 * Builds a bottom-anchored notice for the reader that follows the reader's night mode and reports
 * the user's choice to a Listener. The binding is inflated and set as content during construction.
 * initView then picks colours and images for the current mode and copies the texts from the
 * config. setListener maps each clickable view to one listener call, and setProperty sizes the
 * window to full width without dimming.
 */
package com.solbeno.goodnovel.ui.reader.book.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.databinding.DialogReaderMembershipNoticeBinding
import com.solbeno.goodnovel.model.ShortMemberBenefitDialogInfo
import com.solbeno.goodnovel.utils.CheckUtils
import reader.xo.model.ReaderConfig

class ReaderMemberBenefitNoticeDialog(
    context: Context,
    val config: ShortMemberBenefitDialogInfo,
    val listener: Listener
) : BaseDialog(context) {

    /**
     * Declared before the init block, so Kotlin has already inflated it when setContentView runs.
     */
    val binding: DialogReaderMembershipNoticeBinding =
        DialogReaderMembershipNoticeBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    override fun initView() {
        // The mode is read once, so colours match the mode at the time initView runs and do not
        // follow later changes.
        val night = ReaderConfig.getInstance().readerNightMode

        binding.llContent.setBackgroundResource(
            if (night) R.color.color_100_222222 else R.color.color_100_FFFFFF
        )
        binding.ivHeaderCurve.setImageResource(
            if (night) {
                R.drawable.ic_membership_notice_intro_header_curve_night
            } else {
                R.drawable.ic_membership_notice_intro_header_curve
            }
        )
        binding.ivLock.setImageResource(
            if (night) {
                R.drawable.ic_membership_notice_intro_lock_night
            } else {
                R.drawable.ic_membership_notice_intro_lock
            }
        )
        binding.tvNovel.setTextColor(
            ContextCompat.getColor(
                context,
                if (night) R.color.color_095_FFFFFF else R.color.color_100_111111
            )
        )
        binding.tvMembership.setTextColor(
            ContextCompat.getColor(
                context,
                if (night) R.color.color_065_FFFFFF else R.color.color_100_89929C
            )
        )
        binding.viewDivider.setBackgroundResource(
            if (night) R.color.color_010_FFFFFF else R.color.color_100_F0F0F0
        )
        binding.tvNovel.text = config.title
        binding.tvMembership.text = config.memberDesc
        binding.tvContinue.text = config.btnText
        binding.tvExplore.text = config.linkText
        // The arrow is mirrored around its vertical axis for right-to-left Arabic layouts.
        if (CheckUtils.isArabic()) {
            binding.ivArrow.rotationY = 180f
        }
    }

    override fun initData() {
        // The back key cancels the dialog and reaches onCancel, but touches outside do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        setOnCancelListener {
            listener.onCancel()
        }
    }

    override fun setListener() {
        // None of these handlers dismisses the dialog itself; they only call the listener.
        binding.tvContinue.setOnClickListener {
            listener.onLeftClick()
        }
        binding.llExplore.setOnClickListener {
            listener.onRightClick()
        }
        binding.ivClose.setOnClickListener {
            listener.onClose()
        }
    }

    override fun setProperty() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            // The reader behind the notice stays undimmed.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Clearing the decor padding lets the MATCH_PARENT width below reach the window edges.
            it.decorView.setPadding(0, 0, 0, 0)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Receives every exit of the notice: back, the two buttons and the close icon. */
    interface Listener {
        fun onCancel()
        /**
         * Called from tvContinue.
         */
        fun onLeftClick()
        /**
         * Called from llExplore, the whole explore row, not just its text.
         */
        fun onRightClick()
        fun onClose()
    }
}
