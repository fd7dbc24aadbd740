/*
 * A profile card that shows either a price with a rule-tip icon or, in free-reading mode, a VIP
 * button with a fixed message. The constructor inflates the layout into this view and wires the
 * tip icon and the VIP button to a SecondaryCardClickListener with indexes 0 and 1. setData stores
 * the model that showRuleDialog reads, so the dialog has rule text only after setData has run.
 * setOnRechargeListener attaches the caller's listener to the price view.
 */
package com.solbeno.goodnovel.view.mine

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import clickwrapper.ClickListenerWrapper
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ViewMineSecondaryCardBinding
import com.solbeno.goodnovel.model.TimesLoadOrderInfoModel
import com.solbeno.goodnovel.ui.dialog.DialogCommonHelp
import minelistener.SecondaryCardClickListener
import font.FontHelper
import util.DensityUtils
import util.HtmlTextHelper
import util.ViewUtils
import app.AppHolder
import listener.GnClickListener
import config.ConfigManager

class MineSecondaryCard : ConstraintLayout {
    private var binding: ViewMineSecondaryCardBinding? = null
    private var loadOrderInfo: TimesLoadOrderInfoModel? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * This constructor delegates to the attribute constructor, so the layout is inflated the same
     * way.
     */
    constructor(context: Context?) : this(context, null)
    /**
     * A null context fails here with a NullPointerException before anything is inflated.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_mine_secondary_card, this, true
        )

        binding?.secondaryCardTipsIv?.setOnClickListener(SecondaryCardClickListener(this, 0))
        binding?.secondaryCardVip?.setOnClickListener(SecondaryCardClickListener(this, 1))

        ViewUtils.styleText(binding?.secondaryCardTipsTv)

        binding?.secondaryCard?.run {
            // If the font cannot be loaded, the error is only printed and the price view keeps its
            // current typeface.
            try {
                val popSemiBold: Typeface? = FontHelper.getFont(AppHolder.appContext, R.font.pop_semi_bold)
                typeface = popSemiBold
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        ViewUtils.styleButton(binding?.secondaryCardVip)
    }

    fun showRuleDialog() {
        // The dialog is shown before its title and text are set. Without a prior setData, title
        // and message are null, so the title is left as it is.
        val timesHelp = DialogCommonHelp(context, "wd")
        timesHelp.show()
        val title = loadOrderInfo?.ruleTitle
        val message = loadOrderInfo?.ruleText

        timesHelp.descView?.run {
            // Caps the description at 335 dp and makes it scroll, so long rule text stays within
            // that height.
            maxHeight = DensityUtils.dip2px(timesHelp.context, 335)
        }
        timesHelp.descView?.movementMethod = ScrollingMovementMethod.getInstance()
        if (title != null) {
            timesHelp.titleView?.setText(title)
        }

        // If rendering the HTML throws, the raw message is set as plain text instead; a null
        // message leaves the description unchanged.
        try {
            HtmlTextHelper.setRichText(
                timesHelp.context,
                timesHelp.descView,
                message,
                timesHelp.context.resources
                    .getDimensionPixelOffset(R.dimen.dp_8),
                timesHelp.context.resources
                    .getDimensionPixelOffset(
                        R.dimen.dp_6
                    )
            )
        } catch (e: Exception) {
            if (message != null) {
                timesHelp.descView?.setText(message)
            }
        }
    }


    fun setData(timesLoadOrderInfoModel: TimesLoadOrderInfoModel) {
        loadOrderInfo = timesLoadOrderInfoModel
        // Free-reading mode and normal mode show opposite views: here the price and tip icon are
        // hidden and the VIP button is shown, and the else branch does the reverse.
        if (ConfigManager.getInstance().isFreeReading) {
            binding?.secondaryCard?.visibility = View.GONE
            binding?.secondaryCardTipsIv?.visibility = View.GONE
            binding?.secondaryCardVip?.visibility = VISIBLE
            binding?.secondaryCardTipsTv?.setText(context.getString(R.string.str_free_reading))
        } else {
            binding?.secondaryCardTipsTv?.setText(timesLoadOrderInfoModel.userInfoText)
            val discountPriceLocalized: String? = timesLoadOrderInfoModel.discountPriceLocalized
            // The localized price is used only when the model is flagged for localization and the
            // string is non-empty. Otherwise discountPrice is shown through toString, so an empty
            // localized string also falls back to it.
            if (timesLoadOrderInfoModel.isLocalization
                && !TextUtils.isEmpty(discountPriceLocalized)) {
                binding?.secondaryCard?.setText(discountPriceLocalized.toString())
            } else {
                val price: String = timesLoadOrderInfoModel.discountPrice.toString()
                binding?.secondaryCard?.setText(price)
            }

            binding?.secondaryCard?.visibility = VISIBLE
            binding?.secondaryCardTipsIv?.visibility = VISIBLE
            binding?.secondaryCardVip?.visibility = View.GONE
        }
    }

    fun setOnRechargeListener(gnClickListener: GnClickListener) {
        // Replaces any click listener on the price view; the wrapper receives 2 and this card
        // along with the caller's listener.
        binding?.secondaryCard?.setOnClickListener(
            ClickListenerWrapper(
                2,
                gnClickListener, this
            )
        )
    }

}
