/*
 * Fills one recharge banner from a SubPaymentListModel and starts a recharge when its price is
 * tapped. Each constructor inflates the bound layout into the view. setRechargeStyle then picks
 * one of two colour schemes by showStyle and builds the price, total-coins, bonus and sign-bonus
 * texts with size and font spans. It also installs the click handler, which reads bid, source and
 * simpleChapterInfo from the base class when it runs, so setBaseData must be called before a tap;
 * the handler calls RechargeUtils.recharge and logs the tap through GnLog.
 */
package com.solbeno.goodnovel.view.recharge

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemRechargeBannerStyle1Binding
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.RechargeMoneyInfo
import com.solbeno.goodnovel.model.SubPaymentListModel
import com.solbeno.goodnovel.utils.CompatUtils
import com.solbeno.goodnovel.utils.RechargeUtils
import com.solbeno.goodnovel.utils.StringUtil

import java.util.regex.Pattern

class RechargeBannerStyle1 : BaseRechargeBanner {
    /**
     * The binding is null only until init runs in a constructor; setRechargeStyle does nothing
     * while it is null.
     */
    private var mBinding: ItemRechargeBannerStyle1Binding? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Inflates the style-1 layout and attaches it to this view, so the banner's children live
     * inside this LinearLayout.
     */
    private fun init() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_recharge_banner_style1,
            this,
            true
        )
    }

    fun setRechargeStyle(model: SubPaymentListModel, index: Int) {
        mBinding?.apply {
            // Multi-month pricing needs both more than one month and showPriceType 1. With money
            // "$9.99" and months 3 the price reads "$9.99/3 " plus the month label; with
            // showPriceType 0 it reads "$9.99/" plus the label.
            val isMutil = model.months > 1 && model.showPriceType == 1
            // showStyle 0 gets the dark gradient with light text; every other value, including
            // unknown ones, falls to the gold and white scheme.
            when (model.showStyle) {
                //样式 白 灰
                0 -> {
                    recharegelayout
                        .setShapeGradientEndColor(context.resources.getColor(R.color.color_100_676461))
                        .setShapeGradientType(6)
                        .setShapeGradientStartColor(context.resources.getColor(R.color.color_100_252525))
                        .setUseShape()
                    maskLayou.background =
                        CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_style0)
                    bannerTip02.background =
                        CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_tip01)
                    bannerTip.background = CompatUtils.getDrawable(
                        context,
                        R.drawable.shap_recharge_banner_tip01
                    )
                    bannerTip.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
                    totalCoins.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                    getCoinsBouns.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                    awardBouns.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                    rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
                    rechargeMoney
                        .setShapeGradientStartColor(context.resources.getColor(R.color.color_100_FFEED9))
                        .setShapeGradientType(6)
                        .setShapeGradientEndColor(context.resources.getColor(R.color.color_100_E3BD90))
                        .setUseShape()
                    topMask.background = CompatUtils.getDrawable(
                        context,
                        R.drawable.ic_recharge_banner_mask0
                    )
                }
                //样式 黄 白
                else -> {
                    recharegelayout
                        .setShapeGradientStartColor(Color.parseColor("#F0CB8B"))
                        .setShapeGradientType(6)
                        .setShapeGradientEndColor(Color.parseColor("#FFE6B8"))
                        .setUseShape()
                    maskLayou.background =
                        CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_style1)
                    bannerTip02.background =
                        CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_tip02)
                    bannerTip.background =
                        CompatUtils.getDrawable(context, R.drawable.shap_recharge_banner_tip02)
                    bannerTip.setTextColor(Color.parseColor("#FFF0D6"))
                    totalCoins.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
                    getCoinsBouns.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
                    awardBouns.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
                    rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
                    rechargeMoney
                        .setShapeGradientEndColor(Color.parseColor("#FFE3B0"))
                        .setShapeGradientType(0)
                        .setShapeGradientStartColor(context.resources.getColor(R.color.color_100_ffffff))
                        .setUseShape()
                    topMask.background =
                        CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_mask1)
                }
            }
            // The font is loaded once and shared by the price and total-coins spans below.
            val font = ResourcesCompat.getFont(
                context,
                R.font.euc_semibold
            )
            val rechargeStr = if (isMutil)
                "${model.money}/${model.months} ${context.getString(R.string.str_month_money)}"
            else "${model.money}/${context.getString(R.string.str_month_money)}"
            val mContentSpannableString = SpannableString(rechargeStr)
            try {
                // The span runs from the index returned by findFirstIndexNumberOfStr to the end of
                // money, leaving the "/..." suffix at default size; if it returned 1 for "$9.99",
                // only "9.99" would be enlarged. An index outside money makes substring throw, and
                // the price is then shown without spans.
                val rechargeStrTip = model.money.substring(
                    0,
                    StringUtil.findFirstIndexNumberOfStr(model.money)
                )
                mContentSpannableString.setSpan(
                    AbsoluteSizeSpan(13, true),
                    rechargeStrTip.length,
                    model.money.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mContentSpannableString.setSpan(
                        TypefaceSpan(font!!),
                        rechargeStrTip.length,
                        model.money.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (ex: Exception) {
            }
            rechargeMoney.text = mContentSpannableString

            //coins
            val coins =
                "${model.coins + model.bonus + model.bonusOfSign}${context.getString(R.string.str_coins_in_value)}"
            val coinsSpannable = SpannableString(coins)
            try {
                // The pattern is the same digits that open the coins string, so the first find
                // lands at index 0 and only that occurrence is enlarged to 18dp.
                val matcher =
                    Pattern.compile("${model.coins + model.bonus + model.bonusOfSign}")
                        .matcher(coins)
                if (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    coinsSpannable.setSpan(
                        AbsoluteSizeSpan(18, true),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        coinsSpannable.setSpan(
                            TypefaceSpan(font!!),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } catch (ex: Exception) {

            }
            totalCoins.text = coinsSpannable

            // With no positive bonus, the one-placeholder string is used and only the coin count
            // is highlighted; otherwise both coins and bonus are. These patterns are plain digits
            // with no "+", so the base helper's one-character widening never applies here.
            if (model.bonus <= 0L) {
                val getContent =
                    String.format(context.getString(R.string.str_get_coins_bouns02), "${model.coins}")
                findMatcherStr(arrayOf("${model.coins}"), getContent, getCoinsBouns)
            } else {
                val getContent =
                    String.format(context.getString(R.string.str_get_coins_bouns), "${model.coins}", "${model.bonus}")
                findMatcherStr(arrayOf("${model.coins}", "${model.bonus}"), getContent, getCoinsBouns)
            }
            // The sign bonus is divided by 30 before display (300 shows "10"), and the same
            // quotient is the highlight pattern. When bonusOfSign is not positive, awardBouns is
            // left untouched and keeps any earlier text.
            if (model.bonusOfSign > 0) {
                val signContent =
                    String.format(
                        context.getString(R.string.str_sign_bouns),
                        "${model.bonusOfSign /30 }"
                    )
                findMatcherStr(arrayOf("${model.bonusOfSign /30}"), signContent, awardBouns)
            }
            // bid, source and simpleChapterInfo are read when the tap happens, not when this
            // listener is set.
            rechargeMoney.setOnClickListener {
                val info = RechargeMoneyInfo()
                info.bookId = bid
                info.id = model.id
                info.productId = model.productId
                info.activityId = model.activityId
                info.name = model.money
                // An empty source falls back to "cz" for the recharge call.
                RechargeUtils.recharge(
                    context, info, false, "",
                    "24",
                    if (StringUtil.isEmpty(source)) "cz" else source, simpleChapterInfo,null
                )
                // The tap is logged with action "2" after the recharge call returns.
                LogExposure(model, "2")
            }
        }
    }

    /**
     * Builds the event map for a tap, and a null model logs nothing. The logged source is always
     * "cz", even when the recharge call used another source, and bid is added only when it is
     * non-empty.
     */
    private fun LogExposure(info: SubPaymentListModel?, actionType: String) {
        if (info == null) {
            return
        }
        val map = HashMap<String, Any>()
        if (!StringUtil.isEmpty(bid)) {
            map["bid"] = bid!!
        }
        map["source"] = "cz"
        map["productId"] = info.productId
        map["money"] = info.money
        map["action"] = actionType
        map["bannerStyle"] = 0
        GnLog.getInstance().logEvent("dykpzs", map)
    }
}
