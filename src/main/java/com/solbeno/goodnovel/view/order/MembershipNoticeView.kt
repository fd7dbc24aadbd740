/*
 * A membership benefit notice row that stays hidden until showNotice fills it and hideNotice
 * clears it. showNotice sets the text, picks one of four info icons from the short-video and
 * night-mode flags, and logs a benefitTip event. It wires the icon to open a detail popup only for
 * novel content with a valid hint. The popup built by showTips is kept in popupWindow so that a
 * later show, hide, detach or loss of visibility can dismiss it.
 */
package com.solbeno.goodnovel.view.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import android.view.ViewGroup
import android.widget.PopupWindow
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.PopupMembershipNoticeTipsBinding
import com.solbeno.goodnovel.databinding.ViewMembershipNoticeWallBinding
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.ShortMemberBenefitTipsInfo

class MembershipNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child here and
     * needs no addView.
     */
    private val binding = ViewMembershipNoticeWallBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds the last popup from showTips, which every entry point dismisses before going on.
     */
    var popupWindow: PopupWindow? =null

    init {
        visibility = View.GONE
    }

    fun showNotice(
        tips: ShortMemberBenefitTipsInfo,
        isShortVideo: Boolean,
        nightMode: Boolean,
        displayType: Int
    ) {
        popupWindow?.dismiss()
        binding.tvNotice.text = tips.text
        binding.tvNotice.setTextColor(
            ContextCompat.getColor(
                context,
                if (nightMode) R.color.color_50_ffffff else R.color.color_100_999999
            )
        )
        // The first match wins. Short video in night mode gets the short dark icon and short video
        // by day gets the short light one. Otherwise night or day picks a novel icon.
        val infoIcon = when {
            isShortVideo && nightMode -> R.drawable.ic_membership_notice_info_short_dark
            isShortVideo -> R.drawable.ic_membership_notice_info_short_light
            nightMode -> R.drawable.ic_membership_notice_info_novel_dark
            else -> R.drawable.ic_membership_notice_info_novel
        }
        binding.ivInfo.setImageResource(infoIcon)
        binding.ivInfo.contentDescription = binding.tvNotice.text
        // Short-video notices never open details, even with a valid hint.
        val hasDetail = !isShortVideo && tips.isHintValid()
        binding.ivInfo.isEnabled = hasDetail
        binding.ivInfo.visibility = View.VISIBLE
        val params = HashMap<String, Any>()
        params["action"] = "1"
        // Non-positive types are reported as -1. For example, displayType 0 logs -1 and 3 logs 3.
        params["shortMemberShowType"] = if (displayType > 0) displayType else -1
        // Logs on every showNotice call, so repeated calls for the same tips log repeated events.
        GnLog.getInstance().logEvent("benefitTip", params)
        binding.ivInfo.setOnClickListener(
            if (hasDetail) View.OnClickListener { showTips(tips) } else null
        )
        // Needed after setOnClickListener, because passing null leaves clickable unchanged. A view
        // that had details before would otherwise stay clickable.
        binding.ivInfo.isClickable = hasDetail
        binding.ivInfo.isFocusable = hasDetail
        visibility = View.VISIBLE
    }

    /**
     * Shows the two tip lines in a popup under the info icon, replacing any earlier one.
     */
    private fun showTips(tips: ShortMemberBenefitTipsInfo) {
        popupWindow?.dismiss()
        val tipsBinding = PopupMembershipNoticeTipsBinding.inflate(LayoutInflater.from(context))
        tipsBinding.tvTipsFirst.text = tips.tipText1
        tipsBinding.tvTipsSecond.text = tips.tipText2
        val popup = PopupWindow(tipsBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.showAsDropDown(binding.ivInfo)
        popupWindow = popup
    }

    fun hideNotice() {
        popupWindow?.dismiss()
        binding.tvNotice.text = null
        binding.ivInfo.contentDescription = null
        binding.ivInfo.setOnClickListener(null)
        binding.ivInfo.isEnabled = false
        binding.ivInfo.isClickable = false
        binding.ivInfo.isFocusable = false
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        popupWindow?.dismiss()
        popupWindow = null
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // isShown is false when this view or any ancestor is hidden, so the popup closes whenever
        // the notice leaves the screen.
        if (!isShown) {
            popupWindow?.dismiss()
        }
    }
}
